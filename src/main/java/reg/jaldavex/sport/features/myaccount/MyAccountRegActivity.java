/*
 * Activity whose newIntent builds an intent that opens this class. Once the base activity has been
 * created, it shows a fresh MyAccountRegFragment as its content.
 */
package reg.jaldavex.sport.features.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity;

public class MyAccountRegActivity extends MyAccountActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, MyAccountRegActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent(new MyAccountRegFragment());
    }

}
