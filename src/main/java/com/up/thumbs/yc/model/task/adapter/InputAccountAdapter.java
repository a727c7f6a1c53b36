/*
 * Shows a form made of editable input rows and tip rows and tells a listener whether every input
 * row holds text. convert sets each input row's title, hint, input type and length limit from the
 * item's type, then attaches a watcher that copies the trimmed text into the item and re-checks
 * the whole list. updateCompleteState scans getData for an empty input row and passes the result
 * to the listener set through setCompleteListener, so the listener hears again after every edit.
 */
package com.up.thumbs.yc.model.task.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.thumbsup.code.base.SimpleTextWatcher;
import com.up.thumbs.app.utils.ListUtils;
import com.up.thumbs.yc.entity.InputAccountItemBean;
import com.up.thumbs.yc.model.task.activity.InputCompleteCallback;

import earning.elliance.money.lock.down.R;

import java.util.List;

public class InputAccountAdapter extends BaseMultiItemQuickAdapter<InputAccountItemBean, BaseViewHolder> {

  /**
   * Null until set; while null, edits still update the items but no completeness is reported.
   */
  private InputCompleteCallback completeListener;

  public InputAccountAdapter() {
    addItemType(0, R.layout.item_input_account_info);
    addItemType(1, R.layout.item_input_account_tip);
    addChildClickViewIds(R.id.ivQuestion);
  }

  @Override
  protected void convert(BaseViewHolder helper, InputAccountItemBean item) {
    int itemType = helper.getItemViewType();
    if (itemType == 0) {
      helper.setText(R.id.tvTitle, item.getTitle());
      final EditText editText = helper.getView(R.id.et);
      editText.setHint(item.getHint());
      helper.setVisible(R.id.ivQuestion, item.isNeedQuestion());

      // Type 7 takes any text and type 5 digits, both up to 30 characters; type 6 allows 11 and
      // any other type 110.
      if (item.getType() == 7) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // Setting a new filter array replaces the old one, so a recycled row does not keep the
        // previous item's limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
      } else if (item.getType() == 5) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
      } else if (item.getType() == 6) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
      } else {
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(110)});
      }


      // A rebound row drops the watcher of its previous item, so typing writes only this item.
      editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.et));
      TextWatcher watcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
          // Trimming means text made only of spaces counts as empty in the completeness check.
          item.setText(editText.getText().toString().trim());
          // The check always covers the whole list, so a single edit can flip the whole form
          // between complete and incomplete.
          updateCompleteState(getData());
        }
      };
      editText.addTextChangedListener(watcher);
      editText.setTag(R.id.et, watcher);
      // The text is set after the new watcher is attached, so binding itself fires
      // afterTextChanged and reports the state for the restored text.
      editText.setText(item.getText());
    }
  }

  // Reports whether every input row has been filled in.
  private void updateCompleteState(List<InputAccountItemBean> data) {
    if (completeListener == null) {
      return;
    }
    // A list that ListUtils reports as empty counts as incomplete.
    if (ListUtils.isEmpty(data)) {
      completeListener.onCompleteChanged(false);
      return;
    }
    boolean complete = true;

    for (InputAccountItemBean item : data) {
      // Only type 0 rows are checked, so tip rows never block completion; input rows holding "abc"
      // and "" give false.
      if (item.getItemType() == 0 && TextUtils.isEmpty(item.getText())) {
        complete = false;
        break;
      }
    }
    completeListener.onCompleteChanged(complete);
  }

  public void setCompleteListener(InputCompleteCallback completeListener) {
    this.completeListener = completeListener;
  }
}
