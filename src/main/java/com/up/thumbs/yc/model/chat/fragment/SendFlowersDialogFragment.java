/*
 * Shows a dialog for sending flowers to a post, driven by values in the fragment arguments.
 * onCreateView makes the dialog non-cancelable, inflates the layout and binds its views with
 * ButterKnife. onViewCreated then reads the flower number, giftable count and post id and shows
 * them, and onStart sizes the window. Submit either shows a toast and dismisses when the giftable
 * count is zero or less, or posts a PostOperationEvent tagged TAG_EVENT_SEND_ROSE on the event bus
 * and dismisses; cancel only dismisses.
 */
package com.up.thumbs.yc.model.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.integration.EventBusManager;
import com.sigmob.Admob.R;
import com.thumbsup.code.base.utils.ClickUtils;
import com.thumbsup.code.base.utils.ToastUtils;
import com.up.thumbs.app.utils.ScreenWidthUtils;
import com.up.thumbs.yc.app.base.DefaultApplication;
import com.up.thumbs.yc.entity.PostOperationEvent;

/**
 * 赠送花朵
 *
 */
public class SendFlowersDialogFragment extends DialogFragment {


    @BindView(earning.elliance.money.lock.down.R.id.tv_flowerNumber)
    TextView tvFlowerNumber;
    @BindView(R.id.content)
    TextView tvContent;
    /**
     * These are set only in onViewCreated. With no arguments they stay at flowerNumber 0, postId
     * null and giftableCount 0, so submit then takes the toast path.
     */
    private int flowerNumber;
    private String postId;
    private int giftableCount;

    /**
     * One event object is kept for the fragment's life; each send overwrites its flower number and
     * id before posting it.
     */
    PostOperationEvent postOperationEvent = new PostOperationEvent();

    Unbinder unbinder;

    @OnClick({earning.elliance.money.lock.down.R.id.submit, earning.elliance.money.lock.down.R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case earning.elliance.money.lock.down.R.id.submit:
                // Zero or a negative count ends the dialog with a toast and never reaches
                // sendFlowers, so no event is posted.
                if(giftableCount<=0){
                    ToastUtils.show("No giftable roses");
                    dismiss();
                }else {
                    sendFlowers(postId);
                }
                break;
            case earning.elliance.money.lock.down.R.id.cancel:
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(earning.elliance.money.lock.down.R.style.flower_dialog_fragment);
        }
        // With both flags false, back presses and taps outside do not close the dialog; the
        // dismiss calls in onClick and sendFlowers close it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        View root = inflater.inflate(earning.elliance.money.lock.down.R.layout.fragment_send_flower_layout, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Paired with unregister(this) in onDestroyView; change both calls together.
        EventBusManager.getInstance().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // The width is 75% of the reported screen width, truncated to int: for example, 1080
            // px gives (int)(1080 * 0.75f) = 810 px. The height keeps the window's value.
            params.width = (int) ((ScreenWidthUtils.getScreenWidth(DefaultApplication.getContext())) * 0.75f);
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            flowerNumber = bundle.getInt("flower_number");
            // Missing keys read as 0 or null. A flower_number of 3 is shown as "x3", and a
            // giftable count of 5 as "Giftable x5".
            StringBuffer sb = new StringBuffer();
            sb.append("x").append(flowerNumber);
            tvFlowerNumber.setText(sb.toString());
            giftableCount = bundle.getInt("meeting_describe");
            StringBuffer sb1 =new StringBuffer();
            sb1.append("Giftable x").append(giftableCount);
            tvContent.setText(sb1.toString());
            postId = bundle.getString("postId");
        }
    }

    private void sendFlowers(String id) {
        // When ClickUtils reports a fast click, nothing is posted and the dialog stays open.
        if (ClickUtils.isFastClick()) {
            return;
        }
        postOperationEvent.setFlowerNumber(flowerNumber);
        postOperationEvent.setId(id);
        // Only subscribers registered for the TAG_EVENT_SEND_ROSE tag get the event; dismiss
        // follows right after posting.
        EventBusManager.getInstance().post(postOperationEvent, "TAG_EVENT_SEND_ROSE");
        dismiss();
    }
}
