/*
 * Holds final references to the views of a native ad layout: a root ConstraintLayout, a button, an
 * icon, a media view, the native ad container, three text views and an advertiser view. The
 * subclass constructor fills every field once, and the superclass always receives 0 as its first
 * argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ads.nativead.EcoNativeAdView;
import com.obrinex.ads.nativead.view.EcoMediaView;

public abstract class AdNativeBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final EcoMediaView mediaView;

  @NonNull
  public final EcoNativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView headline;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatTextView callToAction;

  @NonNull
  public final View advertiserView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Parameter order (root, button, icon, mediaView, nativeAdView, headline, body, callToAction,
   * advertiserView) differs from field order; AdNativeBindingImpl passes slots in this parameter
   * order, so swapping two arguments of the same type still compiles but binds the wrong view.
   */
  public AdNativeBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, Button button, AppCompatImageView icon, EcoMediaView mediaView,
      EcoNativeAdView nativeAdView, AppCompatTextView headline, AppCompatTextView body,
      AppCompatTextView callToAction, View advertiserView) {
    super(0, _root, _bindingComponent);
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.headline = headline;
    this.body = body;
    this.callToAction = callToAction;
    this.advertiserView = advertiserView;
  }
}
