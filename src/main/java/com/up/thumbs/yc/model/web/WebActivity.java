/*
 * Shows one web page and exposes this activity to the page's JavaScript as the object "android".
 * The static entry points put the url and the optional countdown, task, amount, level and count
 * into intent extras; initData reads them, builds the WebView, copies saved cookies into it and
 * loads the page. Load progress reaches MessageHandler, which hides the bar and, after the first
 * load in countdown mode, runs a 30-step countdown that completes the task. Bridge methods run on
 * a background thread and move to the UI thread or the handler before touching views.
 */
package com.up.thumbs.yc.model.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.thumbsup.code.base.utils.ClickUtils;
import com.thumbsup.code.base.dialog.DialogUtils;
import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.ImageFileUtils;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.app.utils.UserManager;
import com.up.thumbs.yc.entity.UserVO;
import com.up.thumbs.yc.model.main.activity.MainActivity;
import com.up.thumbs.yc.model.task.activity.LevelUpActivity;
import com.up.thumbs.yc.model.task.activity.PostProofActivity;
import com.up.thumbs.yc.model.task.activity.PropsPurchaseActivity;
import com.up.thumbs.yc.model.task.activity.PurchaseSuccessActivity;

import earning.elliance.money.lock.down.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends AppBaseActivity {

    private static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * True from the end of the first page load until the countdown finishes; onBackPressed asks
     * for confirmation only while this is true and countdown mode is on.
     */
    private boolean taskActive = false;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.web_view)
    LinearLayout webViewLayout;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvCountDown)
    TextView tvCountDown;
    @BindView(R.id.ivService)
    ImageView ivService;

    private WebView webView;
    /**
     * Read from EXTRA_COUNT_DOWN. When true, the back key ignores page history and the countdown
     * runs after the first load.
     */
    private boolean needCountDown;
    /**
     * Defaults to -1 when the extra is absent, and is passed unchanged to
     * BrowserUtils.completeTask when the countdown ends.
     */
    private int taskId;
    /**
     * Kept as a string: startWithCountDown converts its int bonus, startWithRewards passes its
     * amount as given, and onPayResult parses it back to an int.
     */
    private String broughtAmount;
    /**
     * Held so onDestroy can stop the countdown before it completes the task for a page that is
     * gone.
     */
    private Disposable countDownDisposable;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser. It must receive exactly one value and is then
     * cleared, so the page can open the chooser again.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private String url;
    // The page shown now, the opened one or one navigated to; read by the bridge's thread.
    private volatile String pageUrl;
    /**
     * Both default to 0 when not passed; level 0 makes updateUserLevel do nothing.
     */
    private int level;
    private int roseNum;
    /**
     * Created while the activity is constructed on the main thread, so its messages run on the
     * main looper even when posted from the JavaScript bridge thread.
     */
    private final MessageHandler handler = new MessageHandler(this);

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * 活动入口(通用）
     */
    public static void startWebActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        // Every entry point passes an empty title, so the toolbar text comes from the page through
        // onReceivedTitle or setWebTitle.
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", "");
        context.startActivity(intent);
    }

    /**
     * 活动入口(包括一个计时等操作）
     */
    public static void startWithCountDown(Context context, String url, int bonus, int taskId) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", "");
        intent.putExtra("EXTRA_COUNT_DOWN", true);
        intent.putExtra("EXTRA_BROUGHT_AMOUNT", bonus + "");
        intent.putExtra("EXTRA_TASK_ID", taskId);
        context.startActivity(intent);
    }

    /**
     * 活动入口(带奖励、等级和数量参数）
     */
    public static void startWithRewards(Context context, String url, String amount, int level,
                                        int roseNum, boolean needTitle) {
        Intent intent = new Intent(context, WebActivity.class);
        // No EXTRA_COUNT_DOWN is set here, so this page never starts the countdown and the back
        // key walks page history.
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", "");
        intent.putExtra("EXTRA_BROUGHT_AMOUNT", amount);
        intent.putExtra("extra1_level", level);
        intent.putExtra("extra1_rose_num", roseNum);
        intent.putExtra("extra_is_need_title", needTitle);
        context.startActivity(intent);
    }

    /**
     * Static, and holds the activity only weakly, so a delayed message left in the queue does not
     * keep a finished activity alive; messages that arrive after the activity is collected are
     * dropped.
     */
    static class MessageHandler extends Handler {
        WeakReference<WebActivity> activityRef;

        /**
         * Per-handler flag, so only the first completed load starts the countdown even though
         * every load that reaches 100 posts code 5.
         */
        private boolean firstLoad = true;

        MessageHandler(WebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        private void startCountDown(WebActivity webActivity) {
            if (!webActivity.needCountDown) {
                return;
            }
            // intervalRange(1, 30, 0, 1 s) emits 1 to 30 once a second, starting at once. The
            // label therefore reads 29 down to 0, and completion comes about 29 seconds after the
            // first load ends.
            webActivity.countDownDisposable = Flowable.intervalRange(1, 30, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The view fields become null once the bindings are cleared, so a tick
                            // after that returns early.
                            if (webActivity.tvCountDown == null) {
                                return;
                            }
                            long second = 30 - aLong;
                            webActivity.tvCountDown.setVisibility(View.VISIBLE);
                            webActivity.tvCountDown.setText(second + "");
                        }
                    }).doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (webActivity.tvCountDown == null) {
                                return;
                            }
                            // Completion ends the active task, so the back key stops asking for
                            // confirmation. It then hides the label and reports the task with its
                            // id and amount.
                            webActivity.taskActive = false;
                            webActivity.tvCountDown.setVisibility(View.GONE);
                            BrowserUtils.completeTask(webActivity, webActivity.taskId, webActivity.broughtAmount);
                        }
                    }).subscribe();
        }

        @Override
        public void handleMessage(Message msg) {
            WebActivity webActivity = activityRef.get();
            if (webActivity == null) {
                return;
            }
            // Code 1 comes from setWebTitle with the title in obj. Code 5 comes from
            // ProgressWebChromeClient 300 ms after progress reaches 100.
            switch (msg.what) {
                case 1:
                    webActivity.setTitleText((String) msg.obj);
                    break;
                case 5:
                    if (webActivity.progressbar != null) {
                        webActivity.progressbar.setVisibility(View.GONE);
                    }
                    if (firstLoad) {
                        webActivity.taskActive = true;
                        startCountDown(webActivity);
                        firstLoad = false;
                    }
                    break;
            }
        }
    }

    @Override
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "JavascriptInterface"})
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingView = new BaseView(this);
        url = getIntent().getStringExtra("extra_url");
        String title = getIntent().getStringExtra("extra_title");
        boolean hasShare = getIntent().getBooleanExtra("extra_share", false);
        // needTitle defaults to true, so only startWithRewards can hide the toolbar.
        boolean needTitle = getIntent().getBooleanExtra("extra_is_need_title", true);
        boolean isAddClick = getIntent().getBooleanExtra("extra_is_add_click", true);
        boolean hasTask = getIntent().getBooleanExtra("extra_need_task", false);
        needCountDown = getIntent().getBooleanExtra("EXTRA_COUNT_DOWN", false);
        taskId = getIntent().getIntExtra("EXTRA_TASK_ID", -1);
        broughtAmount = getIntent().getStringExtra("EXTRA_BROUGHT_AMOUNT");
        level = getIntent().getIntExtra("extra1_level", 0);
        roseNum = getIntent().getIntExtra("extra1_rose_num", 0);

        if (needTitle) {
            toolbar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(title)) {
                setTitleText(title);
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }

        // The WebView is built in code and added to the bound container, which lets onDestroy
        // detach and destroy it explicitly.
        webView = new WebView(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        webView.setBackgroundColor(0);
        webViewLayout.addView(webView);
        WebSettings settings = webView.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, secure pages may not load insecure subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        // Text zoom is fixed at 100 percent so the system font size does not rescale the page
        // layout.
        settings.setTextZoom(100);
        settings.setAppCacheMaxSize(10 * 1024 * 1024);
        settings.setAppCacheEnabled(false);
        settings.setAppCachePath(this.getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setLoadsImagesAutomatically(true);
        // Needs webView and the bound progressbar, so it must come after both exist.
        setupWebChromeClient();
        // Set before any load, so a bridge call made before the first onPageStarted is checked
        // against the url being opened.
        pageUrl = url;
        ClickWebViewClient client = new ClickWebViewClient(isAddClick) {
            @Override
            public void onPageStarted(WebView view, String startedUrl, Bitmap favicon) {
                super.onPageStarted(view, startedUrl, favicon);
                pageUrl = startedUrl;
            }
        };
        client.setTitle(title);
        webView.setWebViewClient(client);
        webView.requestFocus();
        // Exposes every public @JavascriptInterface method to each page loaded in this view. The
        // methods that read the user or open pages and apps check isAppPage themselves.
        webView.addJavascriptInterface(this, "android");
        // Cookies must be copied before loadUrl so the first request already carries them.
        syncCookies();
        webView.loadUrl(url);
    }

    /**
     * 设置 web chrome client
     */
    private void setupWebChromeClient() {
        webView.setWebChromeClient(
                new ProgressWebChromeClient(getTitleView(), progressbar, handler) {

                    // Returning true tells the WebView that the callback will be answered;
                    // onActivityResult does that when request code 999 returns.
                    @Override
                    public boolean onShowFileChooser(WebView webView,
                                                     ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                        uploadMessageAboveL = filePathCallback;
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("*/*");
                        startActivityForResult(
                                Intent.createChooser(i, "File Browser"),
                                999);
                        return true;
                    }

                });
    }

    @JavascriptInterface
    public void eventTrack(int pos) {
    }

    /**
     * 同步 cookies
     */
    private void syncCookies() {
        try {
            // Reads the cookies persisted for OkHttp. Nothing changes when there are none or when
            // no url was given.
            List<Cookie> cookies = new SharedPrefsCookiePersistor(this).loadAll();
            if (ListUtils.isEmpty(cookies)) {
                return;
            }
            if (!TextUtils.isEmpty(url)) {
                CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // Before API 21 the old session and expired cookies are removed. From API 21,
                // third-party cookies are allowed for this view and session cookies are cleared
                // without waiting for a result.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    //noinspection deprecation
                    cookieManager.removeSessionCookie();
                    //noinspection deprecation
                    cookieManager.removeExpiredCookie();
                } else {
                    if (webView != null) {
                        cookieManager.setAcceptThirdPartyCookies(webView, true);
                    }
                    cookieManager.removeSessionCookies(null);
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    if (cookies != null && cookies.size() > 0) {
                        for (int i = 0; i < cookies.size(); i++) {
                            Cookie cookie = cookies.get(i);
                            // Only name and value are copied, keyed by the cookie's domain. Path,
                            // expiry and secure attributes are not carried over, so each copied
                            // cookie is a session cookie for that domain.
                            String cookieString = cookie.name() + "=" + cookie.value();
                            cookieManager
                                    .setCookie(cookie.domain(), cookieString);
                        }
                    }
                    // The old API needs an explicit sync to persist the cookies; flush plays that
                    // role on newer versions.
                    CookieSyncManager.getInstance().sync();

                } else {
                    if (cookies != null && cookies.size() > 0) {
                        for (int i = 0; i < cookies.size(); i++) {
                            Cookie cookie = cookies.get(i);
                            String cookieString = cookie.name() + "=" + cookie.value();
                            cookieManager.setCookie(cookie.domain(), cookieString, null);
                        }
                    }
                    cookieManager.flush();
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, and the page still loads without the saved cookies.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // In countdown mode the back key ignores the page's history. It closes at once when no
        // task is running; otherwise it closes after confirmation.
        if (needCountDown) {
            if (taskActive) {
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage("Task is not finished, do you want to quit?")
                        .setPositiveButton("sure", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        })
                        .setNegativeButton("cancel", null)
                        .create();
                DialogUtils.applyStyle(dialog);
                dialog.show();
            } else {
                finish();
            }
            return;
        }
        // Outside countdown mode it steps back through page history and closes only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            this.finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @JavascriptInterface
    public void openUnlockDialog(int productId) {
        // Bridge calls arrive off the UI thread, so the purchase starts on it. isFastClick drops a
        // call repeated in quick succession.
        runOnUiThread(() -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            PurchaseManager.getInstance().startPurchase(this, productId);
        });
    }

    /**
     * 保存邀请图片
     *
     * @param url 图片地址
     */
    @JavascriptInterface
    public void saveInvitePicture(String url) {
        // The permission request and the download start on the UI thread. The current time in
        // milliseconds is the name passed to getImagePath, and progress and completion return
        // through the download listener proxy.
        runOnUiThread(() -> PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ImageFileUtils.initImageDir(WebActivity.this);
                showMessage("downloading...");
                Aria.download(this).load(url)
                        .setFilePath(ImageFileUtils.getImagePath(System.currentTimeMillis() + "")).create();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                showMessage("download failed");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                showMessage("download failed");
            }
        }, new RxPermissions(this), com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()));
    }

    /**
     * 修改标题栏右侧文字，并给定点击事件
     */
    @JavascriptInterface
    public void setTopRightBtn(final boolean isShow, final String title, final int jumpPage) {
        runOnUiThread(() -> {
            // A null tvTitleRight means the bindings are cleared, so the call is ignored.
            if (tvTitleRight == null) {
                return;
            }
            tvTitleRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                tvTitleRight.setText(" " + title + "  ");
                // The page number is kept as the view's tag and read back on click, so the
                // listener always acts on the latest value set.
                tvTitleRight.setTag(jumpPage);
                tvTitleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int page = (int) v.getTag();
                        goActivity(page);
                    }
                });
            }

        });
    }

    @JavascriptInterface
    public void setWebTitle(String title) {
        // Goes through the handler rather than runOnUiThread and arrives as code 1 on the main
        // thread.
        Message message = handler.obtainMessage();
        message.what = 1;
        message.obj = title;
        handler.sendMessage(message);
    }

    /**
     * 显示在线客服
     */
    @JavascriptInterface
    public void showServiceDialog() {
        runOnUiThread(() -> {
            ivService.setVisibility(View.VISIBLE);
            ivService.setOnClickListener(view -> {
                // The link is read at tap time, not when the button appears, so a link stored
                // later is still used; with no link the tap does nothing.
                String serviceLink = MMKV.defaultMMKV().decodeString("KEY_SERVICE_LINK");
                if (TextUtils.isEmpty(serviceLink)) {
                    return;
                }
                BrowserUtils.openInBrowser(getActivity(), serviceLink);
            });
        });
    }

    @JavascriptInterface
    public void goBack() {
        finish();
    }

    /**
     * Whether the page shown is one of the app's own H5 site. Only such a page may read the user
     * or open other pages and apps through the bridge.
     */
    private boolean isAppPage() {
        // The prefix is built from AppConfig.inviteRulesUrl as scheme, "://", authority and a
        // slash. Requiring the slash means a host that only begins with the same authority fails;
        // for example, with authority a.b a page under a.b.c is rejected. A null pageUrl also
        // fails.
        Uri site = Uri.parse(AppConfig.inviteRulesUrl);
        // Read once into a local because the UI thread may change pageUrl during the check.
        String page = pageUrl;
        return page != null && page.startsWith(site.getScheme() + "://" + site.getAuthority() + "/");
    }

    @JavascriptInterface
    public void goWebBrowser(String url) {
        if (!isAppPage()) {
            return;
        }
        // Opens the uri with whatever app handles ACTION_VIEW for it; if no app handles it,
        // startActivity throws.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @JavascriptInterface
    public String getUserInfo() {
        if (!isAppPage()) {
            // Pages outside the app's site get null instead of the login info JSON.
            return null;
        }
        return UserManager.getInstance().getLoginInfoJson(this);
    }

    @JavascriptInterface
    public void startNewWebActivity(String url) {
        if (!isAppPage()) {
            return;
        }
        startWebActivity(this, url);
    }

    @JavascriptInterface
    public void goActivity(int page) {
        // Page 1 opens the main screen on tab 1 and page 2 opens the level-up screen; any other
        // number does nothing.
        switch (page) {
            case 1:
                MainActivity.startWithTab(this, 1);
                break;
            case 2:
                LevelUpActivity.start(this);
                break;
        }
    }

    @JavascriptInterface
    public void goActivity(int page, String json) {
        // Same pages as goActivity(int), plus page 3. Page 3 needs a JSON object with taskId,
        // price and title; missing keys become empty strings, and JSON that does not parse is only
        // printed.
        switch (page) {
            case 1:
                MainActivity.startWithTab(this, 1);
                break;
            case 2:
                LevelUpActivity.start(this);
                break;
            case 3:
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(json);
                    String taskId = object.optString("taskId");
                    String amount = object.optString("price");
                    String taskName = object.optString("title");
                    PostProofActivity.start(this, taskName, amount, taskId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @JavascriptInterface
    public void backToApp(String parameter) {
        // Expects JSON with an int code and a data object, where a missing code reads as 0. Code
        // 500 closes the page; otherwise data.status goes to handlePayStatus. For example,
        // {"code":200,"data":{"status":2}} leads to onPayResult("successful", "Payment Succeed").
        if (TextUtils.isEmpty(parameter)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(parameter);
            int code = object.optInt("code");
            if (code == 500) {
                finish();
                return;
            }
            JSONObject data = object.optJSONObject("data");
            if (data != null) {
                // A data object without status reads as 0, which counts as processing and also
                // closes the page.
                int status = data.optInt("status");
                handlePayStatus(status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理返回的支付状态
     * status	int	订单状态：0处理中，2成功，3失败
     */
    private void handlePayStatus(int status) {
        // Any status other than 0, 2 or 3 is ignored and the page stays open.
        switch (status) {
            case 0:
                showMessage("Payment is in processing");
                finish();
                break;
            case 2:
                onPayResult("successful", "Payment Succeed");
                break;
            case 3:
                onPayResult("failed", "Payment Failed, Please try again");
                break;
        }
    }

    @JavascriptInterface
    public void onPayResult(String status) {
        onPayResult(status, "");
    }

    @JavascriptInterface
    public void onPayResult(String status, String msg) {
        // Only "successful" and "failed" act; any other status leaves the page open.
        switch (status) {
            case "successful":
                updateUserLevel();
                PurchaseSuccessActivity.start(this, roseNum, level,
                        TextUtils.isEmpty(broughtAmount) ? 0 : Integer.parseInt(broughtAmount));
                // Closes any open purchase screen as well, before this page finishes.
                AppManager.getAppManager().killActivity(PropsPurchaseActivity.class);
                finish();
                break;
            case "failed":
                if (!TextUtils.isEmpty(msg)) {
                    showMessage(msg);
                }
                finish();
                break;
        }
    }

    public void updateUserLevel() {
        // Level 0 is the default when no level was passed, so nothing is updated.
        if (level == 0) {
            return;
        }
        //更新等级
        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
        UserVO userVO = UserManager.getInstance().getLoginUser(this);
        userVO.setLevel(level);
        UserManager.getInstance().saveLoginUser(this, userVO);
    }

    //---------------------------------- 图传开始 ----------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the chooser launched with request code 999 is handled, and a result with no pending
        // callback is ignored.
        if (requestCode != 999) {
            return;
        }
        if (uploadMessage == null && uploadMessageAboveL == null) {
            return;
        }
        // A cancelled result or one with no intent gives null, which tells the page that no file
        // was chosen.
        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
        // The array callback takes priority and is answered by handleFileChooserResult.
        if (uploadMessageAboveL != null) {
            handleFileChooserResult(requestCode, resultCode, intent);
            return;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // The checks are repeated so that this method holds its own preconditions when called
        // alone.
        if (requestCode != 999) {
            return;
        }
        if (uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Several picks arrive as clip items, one Uri each. If the intent also has a data
            // string, that single Uri replaces the list; picking two files with clip data and no
            // data string yields a two-element array.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Always answered, with null when cancelled, and then cleared so the next chooser request
        // can be stored.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    //--下载图片------------

    protected void onDownloadProgress(DownloadTask task) {
        // Runs for every running update, so a message is shown per progress report.
        showMessage("Current Progress:" + task.getPercent() + "%");
    }

    void onDownloadComplete(DownloadTask task) {
        showMessage("download successed");
        File from = new File(task.getFilePath());
        // The finished file at the task's path is handed to ImageFileUtils.saveToGallery.
        ImageFileUtils.saveToGallery(WebActivity.this, from);
    }

    //---------------------------------- 图传结束 ----------------------------------

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unRegister in onDestroy.
        Aria.download(this).register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
        // Drops any pending code 5 message, so a late load finish cannot start the countdown after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        // Stops the countdown so completeTask is never called for a destroyed page.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        if (webView != null) {
            webView.clearCache(true);
            // From API 21 the view is detached before it is destroyed; on older versions it is
            // destroyed first and detached afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (webViewLayout != null) {
                    webViewLayout.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            } else {
                webView.removeAllViews();
                webView.destroy();
                if (webViewLayout != null) {
                    webViewLayout.removeView(webView);
                }
            }
            // Cleared so later calls see no WebView.
            webView = null;
        }
    }
}
