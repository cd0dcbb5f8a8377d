package event

/** Posted on the EventBus when the mark records changed; the mark map reloads them. */
class MarkRefreshEvent
