package app.overlay.menu

import app.automation.EventEntity

/** Writes the timings chosen in the action dialog into its action. */
class EventEntityListener(private val eventEntity: EventEntity) : (Long, Int, Long, Int) -> Unit {

    override fun invoke(interval: Long, intervalType: Int, nextAction: Long, nextActionType: Int) {
        eventEntity.interval = interval
        eventEntity.intervalType = intervalType
        eventEntity.nextAction = nextAction
        eventEntity.nextActionType = nextActionType
    }
}
