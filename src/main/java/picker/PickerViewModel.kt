package picker

import androidx.navigation.NavArgs

/** The unit picker's navigation arguments; the sheet is shown without any, and reads none. */
class PickerViewModel : NavArgs
