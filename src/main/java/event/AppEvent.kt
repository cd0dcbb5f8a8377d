package event

/** Event the query tab's view model listens for on the EventBus. */
class AppEvent
