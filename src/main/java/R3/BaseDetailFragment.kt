package R3

import androidx.viewbinding.ViewBinding
import app.activity.BaseViewBindingFragment

/* The other version's detail-screen base is this version's fragment base over any binding. */
typealias BaseDetailFragment = BaseViewBindingFragment<ViewBinding>
