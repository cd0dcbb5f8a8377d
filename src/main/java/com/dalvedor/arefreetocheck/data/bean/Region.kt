/*
 * Describes a region that can nest child regions in list, with BJ as a ready-made instance.
 */
package com.dalvedor.arefreetocheck.data.bean

data class Region(
    val code: String?,
    val name: String,
    val list: MutableList<Region>? = null,
    val suffix: String = "",
    val isLocal: Boolean = false,
) {

    /**
     * Appends suffix to name, so the default suffix leaves name unchanged.
     */
    fun getNameEx(): String{
        return name + suffix;
    }

    companion object {
        val BJ: Region = Region(
            code = "110000",
            name = "北京市",
        )
    }
}
