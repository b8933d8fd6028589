// Stand-in for androidx.appcompat.app.AppCompatActivity (renamed f_2): a FragmentActivity built
// with a content layout id, which onCreate sets as content through setContentView(int).
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class f_2 extends FragmentActivity {
    private final int contentLayoutId;

    public f_2(int contentLayoutId) {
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
