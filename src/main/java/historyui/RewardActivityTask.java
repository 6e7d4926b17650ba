/*
 * Wraps an EcoRewardActivity as an AdsBase; reset only dereferences the stored activity.
 */
package historyui;

import app.ads.AdsBase;

import com.obrinex.ads.reward.EcoRewardActivity;

public class RewardActivityTask extends AdsBase {

  public final EcoRewardActivity activity;

  public RewardActivityTask(EcoRewardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void reset() {
    // Only fails when no activity is set.
    activity.getClass();
  }
}
