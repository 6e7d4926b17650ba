package themes

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obrinex.androidbase.model.BackgroundModel
import com.obrinex.androidbase.type.theme.KeyboardType

/** The background preview's navigation arguments: the background shown and the keyboard theme over it. */
class ThemeState(val backgroundType: BackgroundModel?, val themeType: KeyboardType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThemeState = ThemeState(
            bundle.getSerializable("backgroundType") as BackgroundModel?,
            bundle.getSerializable("themeType") as KeyboardType? ?: KeyboardType.TYPE_DF,
        )
    }
}
