/*
 * Withdrawal form. It loads page info, accounts and banners through the presenter, and checks the
 * amount the user types against the minimum and the balance. initData attaches the amount watcher
 * and banner holder before the load starts, because the presenter callbacks rely on both. The
 * watcher keeps hasAmount, aboveMinimum and exceedsMaximum up to date as the user types, and
 * submit checks them in a fixed order before a confirm dialog sends the request. The selected
 * account comes either from the default account in the loaded list or from an event posted under
 * TAG_SELECT_ACCOUNT_WITHDRAW.
 */
package com.up.thumbs.yc.model.task.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jess.arms.integration.EventBusManager;
import com.thumbsup.code.base.SimpleTextWatcher;
import com.thumbsup.code.base.utils.ClickUtils;
import com.thumbsup.code.base.dialog.DialogUtils;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.app.utils.AccountTypeUtils;
import com.up.thumbs.app.utils.BigDecimalUtils;
import com.up.thumbs.app.utils.BrowserUtils;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.BannerBean;
import com.up.thumbs.yc.entity.MyWithdrawAccountBean;
import com.up.thumbs.yc.entity.WithdrawalPageInfo;
import com.up.thumbs.yc.model.mine.activity.AmountOfRecordsActivity;
import com.up.thumbs.yc.model.contract4.WithdrawView;
import com.up.thumbs.yc.model.mvp.di.component.WithDrawalComponent;
import com.up.thumbs.yc.model.task.adapter.LocalImageHolderView;
import com.up.thumbs.yc.model.task.presenter.WithDrawalPresenter;
import com.up.thumbs.yc.model.web.WebActivity;

import earning.elliance.money.lock.down.R;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class WithDrawalActivity extends AppBaseActivity<WithDrawalPresenter> implements WithdrawView {

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.tvSelectAccount)
    TextView tvSelectAccount;
    @BindView(R.id.groupAccount)
    Group groupAccount;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvAccountType)
    TextView tvAccountType;

    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvPriceTip)
    TextView tvPriceTip;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.tvAdditionalFee)
    TextView tvAdditionalFee;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Created once in initBannerHolder; initBanners also stores it as the banner's tag to mark
     * that the pages have already been set.
     */
    private CBViewHolderCreator bannerHolderCreator;
    /**
     * Written only by the amount watcher and read only by the submit click.
     */
    private boolean hasAmount;
    /**
     * Compared against 0 while minimumAmount is still null. The flag is not recomputed while the
     * text ends with a dot, so it keeps its last value then.
     */
    private boolean aboveMinimum;
    /**
     * Recomputed only when page info with a balance exists. Until then it stays false, so submit
     * does not block on the maximum.
     */
    private boolean exceedsMaximum;

    //提现信息
    private WithdrawalPageInfo pageInfo;
    //账户信息
    private MyWithdrawAccountBean selectedAccount;
    /**
     * Set only in showWithdrawalInfo, together with pageInfo. The rules dialog relies on this
     * pairing, because it reads minimumAmount once pageInfo is non-null.
     */
    private BigDecimal minimumAmount;
    private BigDecimal additionalFee;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_with_drawal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("Withdrawal");

        initAmountInput();
        initBannerHolder();
        mPresenter.loadWithdrawalPage();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        WithDrawalComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, WithDrawalActivity.class));
    }

    /**
     * Views are null after unbind, so a late response stops here.
     */
    @Override
    public void showWithdrawAccounts(List<MyWithdrawAccountBean> list) {
        if (tvSelectAccount == null) {
            return;
        }
        // The first account with isDefault == 1 is picked. If the list has none, selectedAccount
        // keeps any earlier value and the views stay as they were.
        if (!ListUtils.isEmpty(list)) {
            for (MyWithdrawAccountBean account : list) {
                if (account.getIsDefault() == 1) {
                    selectedAccount = account;
                    break;
                }
            }
        }
        if (selectedAccount != null) {
            tvSelectAccount.setVisibility(View.GONE);
            groupAccount.setVisibility(View.VISIBLE);
            tvAccount.setText(selectedAccount.getAccountNo());
            tvAccountType.setText(AccountTypeUtils.getTypeName(selectedAccount.getType()));
        }
    }

    @Override
    public void showBanners(List<BannerBean> data) {
        if (convenientBanner != null) {
            initBanners(data, this);
        }
    }

    /**
     * Stores the page info first, because the watcher, the price tip and the rules dialog all read
     * it.
     */
    @Override
    public void showWithdrawalInfo(WithdrawalPageInfo pageInfo) {
        if (tvTip == null) {
            return;
        }

        this.pageInfo = pageInfo;
        if (TextUtils.isEmpty(pageInfo.getTooltips())) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(pageInfo.getTooltips());
        }

        minimumAmount = BigDecimalUtils.roundToCents(pageInfo.getMinimumWithdrawAmount());
        etMoney.setHint(minimumAmount + " Minimum");
        additionalFee = pageInfo.getAdditionalFee();
        // A null additional fee is shown as "0.0" rather than passed to roundToCents.
        tvAdditionalFee.setText("₹ " + (additionalFee != null ? BigDecimalUtils.roundToCents(additionalFee) :
                "0.0"));
        // Called after pageInfo is set, so updatePriceTip shows the available balance instead of
        // returning early.
        resetServiceFee();
    }

    @Override
    public void showWithdrawEmpty() {
        // Subscribers registered under TAG_USER_CHANGE_NAME are notified with a bare Object; after
        // that, the result page opens over this one.
        EventBusManager.getInstance().post(new Object(), "TAG_USER_CHANGE_NAME");
        WithDrawSuccessActivity.start(this);
    }

    /**
     * An account with an empty number clears the selection and shows the select prompt again. Any
     * other account replaces the selection and its number and type are shown.
     */
    @Subscriber(tag = "TAG_SELECT_ACCOUNT_WITHDRAW")
    public void onEventBusEvent(MyWithdrawAccountBean bean) {
        if (tvSelectAccount == null) {
            return;
        }
        //切换提现账号
        if (TextUtils.isEmpty(bean.getAccountNo())) {
            selectedAccount = null;
        } else {
            selectedAccount = bean;
        }

        if (selectedAccount == null) {
            tvSelectAccount.setVisibility(View.VISIBLE);
            groupAccount.setVisibility(View.GONE);
        } else {
            tvSelectAccount.setVisibility(View.GONE);
            groupAccount.setVisibility(View.VISIBLE);
            tvAccount.setText(bean.getAccountNo());
            tvAccountType.setText(AccountTypeUtils.getTypeName(bean.getType()));
        }
    }

    @OnClick({R.id.tvMoneyAll, R.id.btnSubmit, R.id.tvRecord, R.id.tvAccount
            , R.id.tvAccountType, R.id.tvSelectAccount, R.id.viewAccountBg, R.id.tvRule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRecord:
                AmountOfRecordsActivity.start(this);
                break;
            case R.id.tvMoneyAll:
                // Before the page info arrives, or while it has no balance, the tap does nothing.
                if (pageInfo == null || pageInfo.getBalance() == null) {
                    return;
                }
                // Setting the text runs the watcher, which recomputes the flags and the fee for
                // the full balance. The cursor is then moved to the end.
                etMoney.setText("" + pageInfo.getBalance());
                etMoney.setSelection(etMoney.getText().length());
                break;
            // The checks run in this order: account, then empty amount, then over balance, then
            // under minimum. Only the first failure is shown.
            case R.id.btnSubmit:
                if (selectedAccount == null) {
                    showMessage("Please select a bank card");
                    return;
                }
                if (!hasAmount) {
                    showMessage("Please enter the cash withdrawal amount");
                    return;
                }
                if (exceedsMaximum) {
                    showMessage("Amount exceeds maximum withdrawable amount");
                    return;
                }
                if (!aboveMinimum) {
                    showMessage("Withdrawal amount below the minimum limit");
                    return;
                }
                // The fast-click guard runs after the checks, so a tap that fails a check still
                // shows its message.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // The amount is captured as text when the dialog is built. selectedAccount,
                // however, is read only when confirm is tapped.
                final String amount = etMoney.getText().toString();
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("Information Confirm")
                        .setMessage("Withdrawal Amount: ₹ " + amount)
                        .setPositiveButton("confirm", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.submitWithdrawal(selectedAccount.getId(), amount);
                            }
                        }).setNegativeButton("cancel", null).create();
                dialog.show();
                // The style is applied after show().
                DialogUtils.applyStyle(dialog);
                break;
            case R.id.tvRule:
                //提现规则
                if (pageInfo == null) {
                    return;
                }
                dialog = new AlertDialog.Builder(this)
                        .setTitle("Rules")
                        .setMessage("1.Bronze member needs to invite 1 friend to withdraw." +
                                "\n2.The minimum withdrawal amount is ₹"
                                + minimumAmount.toString() + "." +
                                "\n3.Withdrawal submission review time is 1~2 working days." +
                                "\n4.If there are withdrawals in progress, a new withdrawal cannot be initiated." +
                                "\n5.Withdrawal charge " + pageInfo.getServiceFee() +
                                "% service fee and any additional fee." +
                                "\n6.If the withdrawal fails, no fee will be charged.")
                        .setPositiveButton("ok", null).create();
                dialog.show();
                DialogUtils.applyStyle(dialog);
                break;
            case R.id.tvAccount:
            case R.id.tvAccountType:
            case R.id.tvSelectAccount:
            case R.id.viewAccountBg:
                MyAccountListActivity.start(this);
                break;
            default:
                break;
        }
    }

    private void initAmountInput() {
        etMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading "." is rewritten to "0." with the cursor at index 2, after the dot.
                // The setText call runs this watcher again with "0.", which passes through
                // unchanged.
                if (s == null) {
                    return;
                }
                String amount = s.toString().trim();
                if (amount.startsWith(".")) {
                    //第一个字符输入的小数点自动转换成0.
                    etMoney.setText("0.");
                    etMoney.setSelection(2);
                    return;
                }
                // Digits after the dot are cut to two; for example "12.345" splits into "12" and
                // "345" and becomes "12.34". The length check skips short strings such as "1.2",
                // which cannot have more than two decimals.
                if (amount.length() > 3 && amount.contains(".")) {
                    //x.xx限制
                    String[] amounts = amount.split("\\.");
                    if (amounts.length == 2 && amounts[1] != null && amounts[1].length() > 2) {
                        amount = amounts[0] + "." + amounts[1].substring(0, 2);
                        etMoney.setText(amount);
                        etMoney.setSelection(amount.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the text ends with a dot, for example "5.", nothing is recomputed, so the
                // flags and the fee keep their previous values.
                hasAmount = s.length() > 0;
                if (hasAmount) {
                    if (s.toString().endsWith(".")) {
                        return;
                    }
                    double money = Double.parseDouble(s.toString().trim());
                    aboveMinimum = money >= (minimumAmount != null ? minimumAmount.doubleValue() : 0);
                    // Without a balance the over-balance check, the price tip and the fee are
                    // skipped. aboveMinimum has already been updated by this point.
                    if (pageInfo == null || pageInfo.getBalance() == null) {
                        return;
                    }
                    // For example, 150 against a balance of 100 sets exceedsMaximum and turns the
                    // tip red with the over-limit message.
                    exceedsMaximum = money > pageInfo.getBalance().doubleValue();
                    updatePriceTip(exceedsMaximum);

                    // getServiceFee is a percentage; for example, 200 at 2 gives 200 * 2 / 100 =
                    // 4.0, which is then rounded to cents for display.
                    double percent = pageInfo.getServiceFee();
                    double serviceFee = money * percent / 100.0;
                    tvServiceFee.setText("₹ " + BigDecimalUtils.roundToCents(serviceFee));
                } else {
                    resetServiceFee();
                }
            }
        });
    }

    /**
     * Used on empty input and after page info loads. It zeroes the fee text and restores the
     * balance tip.
     */
    private void resetServiceFee() {
        tvServiceFee.setText("₹ " + "0.0");
        updatePriceTip(false);
    }

    private void updatePriceTip(boolean exceedsMax) {
        // Before page info arrives there is no balance to show, so the tip is left as it is.
        if (pageInfo == null) {
            return;
        }
        if (exceedsMax) {
            tvPriceTip.setText("Amount exceeds maximum withdrawable amount");
            tvPriceTip.setTextColor(ContextCompat.getColor(this, R.color.color_ff0606));
        } else {
            tvPriceTip.setText("Available balance " + pageInfo.getBalance() + " INR");
            tvPriceTip.setTextColor(ContextCompat.getColor(this, R.color.color_8e8e8e));
        }
    }

    /**
     * Banner pages use LocalImageHolderView inflated from item_task_home_banner.
     */
    private void initBannerHolder() {
        bannerHolderCreator = new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_task_home_banner;
            }
        };
    }

    public void initBanners(List<BannerBean> listBanner, final Context context) {
        // An empty or null list stops any auto-scroll and hides the banner.
        if (ListUtils.isEmpty(listBanner)) {
            if (convenientBanner.isTurning()) {
                convenientBanner.stopTurning();
            }
            convenientBanner.setVisibility(View.GONE);
            return;
        }
        convenientBanner.setVisibility(View.VISIBLE);
        // Looping, indicator dots and the 3000 ms auto-scroll are used only with more than one
        // banner. A single banner gets -1 as the turning interval.
        boolean canLoop = listBanner.size() > 1;
        // The pages, click listener and loop settings are applied only on the first non-empty
        // call. Later calls keep the first list and only restart turning.
        if (convenientBanner.getTag() == null) {
            convenientBanner.setPages(bannerHolderCreator, listBanner);
            convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (listBanner != null && listBanner.size() > position) {
                        BannerBean banner = listBanner.get(position);
                        if (!TextUtils.isEmpty(banner.getLink())) {
                            //openInBrowser 0,内部页；1,外部浏览器
                            if (banner.getOpenInBrowser() != 1) {
                                WebActivity.startWebActivity(context, banner.getLink());
                            } else {
                                BrowserUtils.openInBrowser(context, banner.getLink());
                            }
                        }
                    }
                }
            });
            convenientBanner.setTag(bannerHolderCreator);
            convenientBanner.setCanLoop(canLoop);
            convenientBanner.setPointViewVisible(canLoop);
            if (canLoop) {
                convenientBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable
                        .ic_page_indicator_focused});
                convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            }
        }
        if (!convenientBanner.isTurning()) {
            convenientBanner.startTurning(canLoop ? 3000L : -1L);
        }
    }
}
