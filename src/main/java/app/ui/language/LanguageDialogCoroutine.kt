/*
 * Collects LanguageManager's current language and, for each emitted value, posts the click
 * callback to the language list's message queue. Because collectLatest is used, handling of a
 * value is cancelled when a newer one arrives.
 */
package app.ui.language

import app.ui.Language
import app.ui.LanguageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class LanguageDialogCoroutine(
    private val dialog: LanguageDialogFragment,
    private val callback: ClickListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
        suspend operator fun invoke(language: Language?) {
            // Posting makes the callback run later on the UI thread, not inside the collector.
            dialog.binding.rvLanguages.post(callback::invoke)
        }
    }
}
