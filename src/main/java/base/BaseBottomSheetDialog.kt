package base

import app.activity.BaseBottomSheet

/** The bottom-sheet base of the unit picker: this version's BaseBottomSheet. */
typealias BaseBottomSheetDialog<B> = BaseBottomSheet<B>
