package app.ui.language

import kotlinx.coroutines.flow.collectLatest

class LanguageDialogCoroutine(
    private val dialog: LanguageDialogFragment,
    private val callback: ClickListener
) {
    suspend fun invoke() {
        // Each new language cancels the still-running handler for the previous one; this suspends
        // while the flow is collected.
        LanguageManager.currentLanguage.collectLatest { language ->
            LanguageChangeCoroutine(
                dialog,
                callback
            )(language)
        }
    }

    class LanguageChangeCoroutine(
        private val dialog: LanguageDialogFragment,
        private val callback: ClickListener
    ) {
        suspend operator fun invoke(language: Language) {
            dialog.binding.rvLanguages.post(callback::invoke)
        }
    }
}
