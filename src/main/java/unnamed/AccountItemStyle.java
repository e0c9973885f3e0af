package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Which accounts a list of the switcher shows, and its row: an avatar beside the account's name
 * and address. This list shows every available account but the selected one.
 */
public class AccountItemStyle {
    public List items(AccountSwitcherModel model) {
        List items = new ArrayList();
        Object selected = model.getSelectedAccount();
        for (int i = 0; i < model.getAvailableAccountCount(); i++) {
            Object account = model.getAvailableAccount(i);
            if (!account.equals(selected)) {
                items.add(account);
            }
        }
        return items;
    }

    /** A row: child 0 the avatar, child 1 the texts (name, then address). */
    public LinearLayout createRow(ViewGroup parent) {
        Context context = parent.getContext();
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        int avatar = Math.round(40 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new ImageView(context), new LinearLayout.LayoutParams(avatar, avatar));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        texts.addView(new TextView(context));
        texts.addView(new TextView(context));
        row.addView(texts);
        return row;
    }
}
