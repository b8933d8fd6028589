/*
 * Launch screen that checks whether an agreement value has been stored. If one has, it opens
 * MainActivity and finishes; otherwise it shows a dialog asking the user to accept the user
 * agreement and privacy policy. In that dialog, the two document titles in the body text are
 * clickable spans, and each button gets a listener that receives the dialog and this activity.
 */
package com.fentebex.dagongren;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.databinding.SimpleBindingBase;
import app.ui.DialogItemClickListener;
import app.ui.PrivacyAgreeListener;
import app.ui.PrivacyPolicySpan;
import app.ui.UserAgreementSpan;

import com.fentebex.dagongren.base.BaseDialog;

import com.drake.statusbar.StatusBarKt;

public final class SplashActivity extends com.drake.engine.base.EngineActivity<SimpleBindingBase> {
    public SplashActivity() {
        super(R.layout.activity_splash);
    }

    @Override
    public void initView() {
        StatusBarKt.immersive(this, Boolean.TRUE);
    }

    public static final int DEFAULT_STATE = 0;

    @Override
    public void initData() {
        // Reads key "agree" from preferences file "isPlace", with a default of "" when the key is
        // absent. Any non-empty stored string makes isFirst true and skips the dialog.
        boolean isFirst = String.valueOf(getSharedPreferences("isPlace", 0).getString("agree", "")).length() > 0;
        if (isFirst) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            final BaseDialog builder = new BaseDialog(this);
            builder.show();
            // These ids must exist in BaseDialog's layout; otherwise findViewById returns null and
            // the setText calls below throw.
            final TextView cancel = builder.findViewById(R.id.cancel);
            final TextView confirm = builder.findViewById(R.id.ok);
            final TextView tvContent = builder.findViewById(R.id.tv_content);
            final TextView tvTitle = builder.findViewById(R.id.tv_title);
            tvTitle.setText("用户协议和隐私政策");
            confirm.setText("同意");
            cancel.setText("不同意");

            confirm.setOnClickListener(new PrivacyAgreeListener(builder, this));
            cancel.setOnClickListener(new DialogItemClickListener(DEFAULT_STATE, builder, this));
            String str = "请你务必审慎阅读、充分理解“用户协议”和“隐私政策”条款，包括但不限于：为了向你提供更好的服务我们需要收集你的设备信息，操作日志等个人信息。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";
            SpannableStringBuilder style = new SpannableStringBuilder(str);
            // indexOf finds the bracketed titles rather than the earlier quoted ones because the
            // search string includes 《 and 》. Each span therefore covers those six characters.
            int policy = str.indexOf("《用户协议》");
            int privacy = str.indexOf("《隐私政策》");

            UserAgreementSpan clickableSpanPolicy = new UserAgreementSpan(this);
            PrivacyPolicySpan clickableSpanPrivacy = new PrivacyPolicySpan(this);
            style.setSpan(clickableSpanPolicy, policy, policy + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(clickableSpanPrivacy, privacy, privacy + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the spans are drawn but taps on them are not delivered to
            // the spans.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(style);
        }
    }
}
