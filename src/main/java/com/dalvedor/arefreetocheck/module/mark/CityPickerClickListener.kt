/*
 * On click, opens an address wheel picker from the fragment's activity and writes the picked
 * city's name into the dialog's city field through SetCityTextAction. The header, top line and
 * confirm text are restyled before show().
 */
package com.dalvedor.arefreetocheck.module.mark

import android.view.View
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding

class CityPickerClickListener(
    private val fragment: MarkFragment,
    private val binding: DialogAddCityBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectCallback = SetCityTextAction(binding)
       //选择城市
        AddressPicker(fragment.requireActivity()).apply {
            setTitle("选择城市")
            setAddressMode(1)
            setDefaultValue(
                "110000", "110000", ""
            )
            // Province and county are ignored. A null city produces the text "null", because
            // toString() is applied to the null-safe result.
            setOnAddressPickedListener { province, city, county ->
                 selectCallback.invoke(city?.name.toString())
            }
            headerView.setBackgroundResource(R.drawable.bg_mark_picker_header)
            topLineView.visibility = View.GONE
            okView.setTextColor(fragment.resources.getColor(R.color.black_white))
            show()
        }
    }
}
