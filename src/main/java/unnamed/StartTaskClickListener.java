/*
 * On click, runs the list-membership task for the model's key and label. A callback bound to the
 * same model is attached before execution starts.
 */
package unnamed;

import android.view.View;
import com.google.common.collect.ImmutableList;

final class StartTaskClickListener implements View.OnClickListener {

  public final ItemModel model;

  StartTaskClickListener(ItemModel model) {
    this.model = model;
  }

  @Override
  public final void onClick(View view) {
    MembershipParams params = new MembershipParams(model.key,
        ImmutableList.of(model.label));
    LifecycleAsyncTask task = (ListMembershipTask) model.endTime.get();
    task.callback = new MembershipTaskCallback(model);
    task.execute(new MembershipParams[]{params});
  }

}
