/*
 * Tests city marking. Cities are added through a form dialog on the map page, edited and deleted
 * on the records page, and drawn as polygons on the map. Pages are reached the way a user reaches
 * them: from the Mine tab to the map, and from the map to the records list. Each page's started
 * intent is hosted in a fresh ContainerActivity. Saving and loading run in the background, so the
 * tests poll with until, which idles the main looper between sleeps. Before each test, Koin and
 * MyDatabase's held instance are reset.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di.MarkViewModelDefinition
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import com.dalvedor.arefreetocheck.databinding.DialogSelectDateBinding
import com.dalvedor.arefreetocheck.databinding.ItemMarkRecordBinding
import com.dalvedor.arefreetocheck.module.mine.MineFragment
import com.dalvedor.arefreetocheck.module.mine.MineViewModel
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarkTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks MyDatabase for the database after the reset in start.
     */
    private val dao get() = MyDatabase.getDatabase(app).markDao()

    /** The pages' view models as the app module defines them. */
    @Before
    fun start() {
        stopKoin()
        // Clears the database instance held by MyDatabase, so the previous test's instance is not
        // reused.
        MyDatabase.instance = null
        startKoin {
            androidContext(app)
            modules(module {
                viewModel(definition = MarkViewModelDefinition)
                viewModel { MarkRecordViewModel(get()) }
                viewModel { MineViewModel(get()) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun citiesLitThroughTheFormAreDrawnOnTheMap() {
        val map = openMap()
        // The province is the index in the picker's first column.
        addCity(map, province = 0, date = DateEntity.target(2024, 3, 5))
        addCity(map, province = 1, date = DateEntity.target(2024, 4, 6))

        // The record added later is listed first, so index 0 carries the second record's date.
        assertEquals(listOf("天津市", "北京市"), dao.allMarks!!.map { it.city })
        assertEquals("2024-04-06", dao.allMarks!![0].date)
        // Each lit city adds one polygon to the map.
        assertEquals(2, map.aMap.polygons.size)
        assertEquals(2, map.viewModel.count.value)
    }

    @Test
    fun theFormAsksForCityDateAndImageAndRefusesACityLitBefore() {
        val map = openMap()
        val form = openForm(map)
        // The form checks its fields in order: city, date, then image. Each toast is read before
        // the next field is filled in.
        form.tvSave.performClick()
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast())
        pickCity(form, 0)
        form.tvSave.performClick()
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast())
        pickDate(map, form, DateEntity.target(2024, 3, 5))
        form.tvSave.performClick()
        assertEquals("请上传至少一张图片", ShadowToast.getTextOfLatestToast())
        pickImage(map, form)
        form.tvSave.performClick()
        // Saving happens in the background, so the test waits until both the table and the view
        // model's records show the new row.
        until { dao.count == 1 && map.viewModel.records.value?.size == 1 }

        // Province 0 again, with a different date. expectSaved = false skips the wait, because no
        // row should appear.
        addCity(map, province = 0, date = DateEntity.target(2024, 5, 5), expectSaved = false)
        assertEquals("已经点亮过这个城市了", ShadowToast.getTextOfLatestToast())
        assertEquals(1, dao.count)
    }

    @Test
    fun anEditedDateAndAddedPictureAreSaved() {
        // pic1 is null, so the first picture slot is empty.
        dao.insert(record("北京市", "2024-01-02").copy(pic1 = null))
        val list = openRecords(openMap())
        until { list.binding.rvRecord.childCount == 1 }
        list.binding.rvRecord.getChildAt(0).performClick()
        idle()
        // The edit form is a child of the records page. The date dialog goes to the activity's
        // manager, which is why pickDate takes the page.
        val form = dialogBinding<DialogAddCityBinding>(list.childFragmentManager)
        assertEquals("北京市", form.tvCity.text.toString())
        pickDate(list, form, DateEntity.target(2024, 6, 7))
        // the first slot, empty in the record, takes the picture
        pickImage(list, form)
        form.tvSave.performClick()
        // The wait covers both the updated date and the toast, since the save runs in the
        // background.
        until { dao.allMarks!![0].date == "2024-06-07" && ShadowToast.getTextOfLatestToast() != null }
        // The picked file is saved under a path containing /images/img_, not under its original
        // path.
        assertEquals(true, dao.allMarks!![0].pic1?.contains("/images/img_"))
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun selectAllAndDeleteEmptiesTheListAndTheMap() {
        dao.insert(record("北京市", "2024-01-02"))
        dao.insert(record("天津市", "2024-01-03"))
        val map = openMap()
        until { map.aMap.polygons.size == 2 }
        val list = openRecords(map)
        until { list.binding.rvRecord.childCount == 2 }

        // A long click turns on select mode, which the select-all and delete controls need.
        list.binding.rvRecord.getChildAt(0).performLongClick()
        list.binding.llAllSelect.performClick()
        assertEquals(true, list.viewModel.allSelected.value)
        list.binding.tvDelete.performClick()

        // Deleting also clears the map's polygons, because the map page is still alive under the
        // records page.
        until { dao.count == 0 && map.aMap.polygons.isEmpty() }
        assertEquals(0, map.viewModel.count.value)
        assertEquals(false, list.viewModel.selectMode.value)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRowReboundToARecordWithoutPicturesShowsNone() {
        // A real 8 × 8 PNG, so that loading the image can actually produce a drawable.
        val photo = File(app.cacheDir, "lit.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val row = ItemMarkRecordBinding.inflate(LayoutInflater.from(app))
        // The row's second child is the picture view being checked.
        val picture = (row.root as ViewGroup).getChildAt(1) as ImageView
        row.viewModel = record("北京市", "2024-01-02").copy(pic2 = photo.path)
        row.executePendingBindings()
        until { picture.drawable != null }
        // When the row is rebound with an empty pic2, the picture from the previous record must be
        // cleared.
        row.viewModel = record("天津市", "2024-01-03").copy(pic2 = "")
        row.executePendingBindings()
        assertEquals(null, picture.drawable)
    }

    /** The map, reached from the Mine tab's entry. */
    private fun openMap(): MarkFragment {
        // The Mine fragment is hosted through EXTRA_FRAGMENT, and its tv_mark entry starts the map
        // page.
        val mine = start(
            Intent(app, ContainerActivity::class.java).putExtra(ContainerActivity.EXTRA_FRAGMENT, MineFragment::class.java.name)
        ) as MineFragment
        mine.requireView().findViewById<View>(R.id.tv_mark)!!.performClick()
        return start(shadowOf(mine.requireActivity()).nextStartedActivity) as MarkFragment
    }

    private fun openRecords(map: MarkFragment): MarkRecordFragment {
        map.binding.tvRecord.performClick()
        return start(shadowOf(map.requireActivity()).nextStartedActivity) as MarkRecordFragment
    }

    private fun start(intent: Intent): Fragment {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        // The hosted fragment sits in android.R.id.content, and !! fails the test if the host
        // added none.
        return activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
    }

    private fun addCity(map: MarkFragment, province: Int, date: DateEntity, expectSaved: Boolean = true) {
        // The count before adding lets the wait tell when exactly one row has been added.
        val before = dao.count
        val form = openForm(map)
        pickCity(form, province)
        pickDate(map, form, date)
        pickImage(map, form)
        form.tvSave.performClick()
        if (expectSaved) until { dao.count == before + 1 && map.viewModel.records.value?.size == before + 1 }
    }

    private fun openForm(map: MarkFragment): DialogAddCityBinding {
        map.binding.tvAdd.performClick()
        idle()
        // The form is the newest CommonBindDialog under the map's child fragment manager.
        return dialogBinding(map.childFragmentManager)
    }

    private fun pickCity(form: DialogAddCityBinding, province: Int) {
        form.flSelectCity.performClick()
        // The address picker is a plain Dialog, so it is found through ShadowDialog and not
        // through a fragment manager.
        val picker = ShadowDialog.getLatestDialog() as AddressPicker
        // The first NumberPicker in the picker's window is the province column.
        numberPickers(picker.window!!.decorView)[0].value = province
        picker.okView.performClick()
    }

    private fun pickDate(page: Fragment, form: DialogAddCityBinding, date: DateEntity) {
        form.flSelectDate.performClick()
        idle()
        // The date dialog is shown through the activity's fragment manager, not the form's.
        val dialog = dialogBinding<DialogSelectDateBinding>(page.requireActivity().supportFragmentManager)
        // Setting the wheel's value stands in for scrolling the wheels by hand.
        dialog.wheelDate.setDefaultValue(date)
        dialog.tvConfirm.performClick()
        idle()
    }

    private fun pickImage(page: Fragment, form: DialogAddCityBinding) {
        val activity = page.requireActivity()
        // With the storage permissions granted in advance, the click goes straight to the content
        // picker instead of asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        form.ivAdd.performClick()
        // The file holds three bytes, which is enough to give it a file URI.
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker request has to be read before the result is sent back to it.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // Replies to the same intent with the file's URI, as a content picker would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
    }

    private fun <B : ViewDataBinding> dialogBinding(manager: FragmentManager): B {
        // last() takes the newest dialog when several are open.
        val dialog = manager.fragments.filterIsInstance<CommonBindDialog<*>>().last()
        // The dialog's data-binding root is its first child, so the binding is read from there.
        return DataBindingUtil.getBinding((dialog.requireView() as ViewGroup).getChildAt(0))!!
    }

    private fun numberPickers(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { numberPickers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The point string is three longitude,latitude pairs separated by semicolons, so the map can
     * build one polygon. pic2 is set so the record starts with one picture.
     */
    private fun record(city: String, date: String) = MarkRecord(
        city = city, date = date, pic1 = "", pic2 = "/p.png", pic3 = "",
        pointStr = "116.9,39.9;116.4,40.3;115.9,39.9", centerLat = 39.9, centerLng = 116.4,
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper while background work ends, until [done]. */
    private fun until(done: () -> Boolean) {
        // This tries at most 300 times, with about 10 ms of sleep each, and then fails with "timed
        // out". It returns as soon as done() holds after an idle.
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }
}
