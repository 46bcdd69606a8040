package app.ui.language

/** Told when the stored language changes while the language list shows. */
fun interface ClickListener {
    fun invoke()
}
