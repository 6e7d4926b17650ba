package app.dispatch;

import H2.V_2;

import android.os.Bundle;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.androidbase.screen.main.MainActivity;

import ads.AdListener;

import databinding.MainBinding;

import interstitial.InterstitialAd;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import s0.Z_2;

import widget.KeypadView;

/**
 * Runnable for several deferred actions; {@link #kind} selects which one runs
 * on {@link #target}.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Values 0 to 10 pick a case in run(); any other value runs the default branch, so target must
     * match the type that case casts to.
     */
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                j_2.d_2 executor = (j_2.d_2) target;
                // The pending runnable runs first and y is cleared only afterwards, so if it
                // throws, y stays set and a later run calls it again.
                Runnable pending = executor.y;
                if (pending != null) {
                    pending.run();
                    executor.y = null;
                }
                return;

            case 1:
                loadEmojiFonts();
                return;

            case 2:
                // The saved bundle is handed to w0_3 and K_3 is then nulled, so the same state is
                // applied only once.
                s0.m_2 fragment = (s0.m_2) target;
                Z_2 childFragmentManager = fragment.w0_3;
                Bundle savedState = fragment.K_3;
                childFragmentManager.M.b(savedState);
                fragment.K_3 = null;
                return;

            case 3:
                H.b_2.l(target);
                throw null;

            case 4:
                ((J0.a_2) target).a(null);
                return;

            case 5:
                B1.t_2 layoutManager = (B1.t_2) target;
                // Both containers must exist; if either is null, nothing is moved.
                android.view.ViewGroup viewGroup = layoutManager.f;
                if (viewGroup == null) {
                    return;
                }
                android.view.ViewGroup viewGroup2 = layoutManager.g;
                if (viewGroup2 == null) {
                    return;
                }
                // Available width excludes the horizontal padding of view a.
                android.view.View view = layoutManager.a;
                int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                // Every child of g except its last is moved back to the front of f. Taking from
                // the end and inserting at index 0 keeps their original order.
                while (viewGroup2.getChildCount() > 1) {
                    int itemIndex = viewGroup2.getChildCount() - 2;
                    android.view.View child = viewGroup2.getChildAt(itemIndex);
                    viewGroup2.removeViewAt(itemIndex);
                    viewGroup.addView(child, 0);
                }
                android.view.View moreView = layoutManager.k;
                if (moreView != null) {
                    moreView.setVisibility(8);
                }
                // The total counts view i plus every child of f except its last.
                int totalItemWidth = B1.t_2.d(layoutManager.i);
                int count = viewGroup.getChildCount() - 1;
                for (int i = 0; i < count; i++) {
                    totalItemWidth = B1.t_2.d(viewGroup.getChildAt(i)) + totalItemWidth;
                }
                // Everything fits. The animator r is started only when h is VISIBLE and r is not
                // already running; q is cancelled first so the two never run together.
                if (totalItemWidth <= width) {
                    android.view.View view2 = layoutManager.h;
                    if (view2 == null || view2.getVisibility() != 0) {
                        return;
                    }
                    android.animation.ValueAnimator valueAnimator = layoutManager.r;
                    if (valueAnimator.isStarted()) {
                        return;
                    }
                    layoutManager.q.cancel();
                    valueAnimator.start();
                    return;
                }
                // The more view takes space once it is shown, so its width joins the total before
                // items are moved out.
                if (moreView != null) {
                    moreView.setVisibility(0);
                    totalItemWidth += B1.t_2.d(moreView);
                }
                ArrayList arrayList = new ArrayList();
                int nextItemIndex = 0;
                // Items are taken from the front of f until the rest fits. Example: width 300, i
                // 50, items 100, 100, 100 gives 350; a 40-wide more view gives 390; moving the
                // first item leaves 290, so only that one moves.
                while (true) {
                    if (nextItemIndex >= count) {
                        break;
                    }
                    android.view.View item = viewGroup.getChildAt(nextItemIndex);
                    totalItemWidth -= B1.t_2.d(item);
                    arrayList.add(item);
                    if (totalItemWidth <= width) {
                        break;
                    } else {
                        nextItemIndex++;
                    }
                }
                if (arrayList.isEmpty()) {
                    return;
                }
                viewGroup.removeViews(0, arrayList.size());
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    // Each moved item is inserted before the last child of g, so that child stays
                    // at the end.
                    viewGroup2.addView((android.view.View) arrayList.get(i2), viewGroup2.getChildCount() - 1);
                }
                return;

            case 6:
                android.content.Context context = (android.content.Context) target;
                // A single worker thread with no core threads and zero keep-alive; the thread ends
                // once its queue is empty.
                java.util.concurrent.ExecutorService executorService = new java.util.concurrent.ThreadPoolExecutor(
                        0,
                        1,
                        0L,
                        java.util.concurrent.TimeUnit.MILLISECONDS,
                        new java.util.concurrent.LinkedBlockingQueue());
                
                executorService.execute(
                        new n0.h_2(2, context));

                return;

            case 7:
                throw null;

            case 8:
                ((V_2) target).dismiss();
                return;

            case 9:
                EcoInterstitialAdActivity.ActionHandler webInterface = (EcoInterstitialAdActivity.ActionHandler) target;
                InterstitialAd interstitialAd = webInterface.interstitialAd;
                if (interstitialAd != null) {
                    AdListener interstitialAdListener = interstitialAd.listener;
                    if (interstitialAdListener != null) {
                        interstitialAdListener.onAdClosed();
                    }
                }
                webInterface.activity.finish();
                return;

            case 10:
                MainActivity mainActivity = (MainActivity) target;
                MainBinding binding = mainActivity.getBinding();
                KeypadView keypad = mainActivity.keypadView;
                binding.container.addView((android.view.View) keypad, -1, -1);
                return;

            default:
                // b is cleared before the pending keys are read.
                z7.m_2.a_2 task = (z7.m_2.a_2) target;

                task.b.set(null);

                Map keys = null;
                synchronized (task) {
                    // Keys are read only while the mark is set. The map is copied under the lock
                    // of the snapshot, so later changes to snapshot.a do not reach the copy.
                    if (task.a.isMarked()) {
                        final z7.d_2 snapshot = task.a.getReference();
                        synchronized (snapshot) {
                            keys = Collections.unmodifiableMap(new HashMap<>(snapshot.a));
                        }

                        // Clearing the mark keeps the same keys from being sent again until it is
                        // set anew.
                        task.a.set(task.a.getReference(), false);
                    }
                }

                // g is called after both locks are released, so no lock is held while it runs.
                if (keys != null) {
                    task.this$0.a.g(task.this$0.c, keys, task.c);
                }

                return;
        }
    }

    private void loadEmojiFonts() {
        final androidx.emoji2.text.g_2.b_2 loader = (androidx.emoji2.text.g_2.b_2) target;

        // h is checked under the lock of d; loading then runs outside that lock.
        synchronized (loader.d) {
            if (loader.h == null) {
                // Already called, ignore
                return;
            }
        }

        try {
            final P.l_2.b_2 result = loader.d();
            int resultCode = result.e;
            if (resultCode == 2) {
                synchronized (loader.d) {
                    // Only synchronizes on the lock; nothing else is done here.
                }
            }

            // Any code other than 0 throws here and is reported through h.a in the catch below.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            // Build the Typeface object and commit it to the EmojiCompat runtime.
            final androidx.emoji2.text.h_2 metadataRepo;
            // Both trace sections are closed in finally blocks, so they stay balanced even when a
            // step throws.
            try {
                android.os.Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                android.graphics.Typeface typeface = K.h_2.a.b(loader.a, new P.l_2.b_2[] { result}, 0);
                MappedByteBuffer buffer = K.p_2.e(loader.a, result.a);
                // A null buffer or typeface is turned into an exception and so takes the same
                // failure path.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    android.os.Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new androidx.emoji2.text.h_2(typeface, G1.b_2.c(buffer));
                } finally {
                    android.os.Trace.endSection();
                }
            } finally {
                android.os.Trace.endSection();
            }

            synchronized (loader.d) {
                // h is checked again because the fetch ran outside the lock. b() runs on both the
                // success and the failure path.
                if (loader.h != null) {
                    loader.h.b(metadataRepo);
                }
            }
            loader.b();
        } catch (Throwable t) {
            synchronized (loader.d) {
                if (loader.h != null) {
                    loader.h.a(t);
                }
            }
            loader.b();
        }
    }
}
