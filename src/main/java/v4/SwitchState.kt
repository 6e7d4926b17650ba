package v4

/**
 * The side a SwitchView shows: left is its first option, right its second.
 */
enum class SwitchState {
    STATE_LEFT,
    STATE_RIGHT,
}
