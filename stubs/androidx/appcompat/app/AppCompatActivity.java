// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity built
// with a content layout id, which onCreate sets as content through setContentView(int).
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private final int contentLayoutId;

    /**
     * Unlike the library, this stub has no no-argument constructor.
     */
    public AppCompatActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
    }
}
