package options

/**
 * What an image pick asks for: a camera entry, how many images, cropping. The platform's picker
 * that ImagePicker hands on to offers neither camera nor crop here; it picks one image.
 */
class PickerOptions(
    val showCamera: Boolean,
    val maxCount: Int,
    val crop: Boolean,
    val requestCode: Int = 0,
)
