/*
 * Shows a member's cards and mobile carrier barcode in a RecyclerView, and runs the dialogs that
 * bind a carrier or open a virtual card. onBindViewHolder maps each row to one dsdstr or, when
 * subDataList has entries, to a collapsible group row holding all of them. Each card is drawn in
 * an inflated PopupWindowMyCardItemBinding filled by setBarcode or setCardView. The expand flags
 * isShowBarCode and isShowOtherCard are shared by all rows, flipped by title clicks and applied by
 * rebinding with notifyItemChanged. Server calls go through PublicLibrary.getAPIResult2 on new
 * threads, and view and dialog changes from their callbacks are posted back with runOnUiThread on
 * mContext.
 */
package com.evretra.a101memberappver2.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.evretra.a101memberappver2.PublicLibrary;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.databinding.MyCardItemBinding;
import com.evretra.a101memberappver2.databinding.PopupWindowMyCardItemBinding;
import com.evretra.a101memberappver2.models.APIResponseData;
import com.evretra.a101memberappver2.models.ICallback;
import com.evretra.a101memberappver2.models.MyCardModel;
import com.evretra.a101memberappver2.models.dsdstr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Each row is a ViewHolderV2. The nested ViewHolder type binds one PopupWindowMyCardItemBinding
 * directly. Both holders rely on the adapter-level methods setCardFdst03, openVMCard and
 * setCarrier.
 */
public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.ViewHolderV2> {
    /**
     * Cast to AppCompatActivity for network checks, stored-card lookups and runOnUiThread, so the
     * adapter must be built with an activity context or those casts throw ClassCastException.
     */
    private Context mContext = null;
    /**
     * Main rows. When subDataList is non-empty, only entries 0 and 1 of this list are shown, at
     * positions 0 and 2.
     */
    private ArrayList<dsdstr> dataList;
    /**
     * Cards shown together under one collapsible row at position 1. An empty list makes the
     * adapter show one plain row per dataList entry.
     */
    private ArrayList<dsdstr> subDataList;
    /**
     * Expand state of the carrier row. It is one flag for the whole adapter, so every barcode row
     * follows it when rebound.
     */
    private Boolean isShowBarCode = false;
    /**
     * Expand state of the other-cards group. It is toggled by the group title in ViewHolderV2 and
     * by the header row in ViewHolder.
     */
    private Boolean isShowOtherCard = false;
    /**
     * Optional listener called after a virtual card is opened by either the store-number or the
     * scan path. When it is null, the call is skipped.
     */
    public IMyCardAdapter iMyCardAdapter = null;

    /**
     * Keeps both lists by reference, without copying. subDataList must be non-null because
     * getItemCount and onBindViewHolder call isEmpty on it.
     */
    public MyCardAdapter(Context mContext, ArrayList<dsdstr> dataList, ArrayList<dsdstr> subDataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.subDataList = subDataList;
    }

    /**
     * Collapses both expandable rows by clearing the flags, but sends no notify. The views change
     * only when the rows are next bound, for example after setDataList.
     */
    public void hideOtherData(){
        isShowOtherCard = false;
        isShowBarCode = false;
    }
    /**
     * Swaps both lists and redraws everything. notifyDataSetChanged is needed because the row
     * count can jump between dataList.size() and three when subDataList switches between empty and
     * non-empty.
     */
    public void setDataList(ArrayList<dsdstr> dataList, ArrayList<dsdstr> subDataList) {
        this.dataList = dataList;
        this.subDataList = subDataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderV2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // passed only so the item layout's layout params are kept.
        return new ViewHolderV2(MyCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * With subDataList empty, row n shows dataList.get(n). Otherwise there are three rows:
     * position 0 shows dataList.get(0), position 1 shows the whole subDataList through the list
     * overload of bind, and position 2 shows dataList.get(1). That second case needs dataList to
     * hold at least two entries, or get(1) throws IndexOutOfBoundsException.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolderV2 holder, int position) {
        if (subDataList.isEmpty()) {
            holder.bind(dataList.get(position), position);
        } else {
            if (position == 1) {
                holder.bind(subDataList, position);
            } else if (position == 0) {
                holder.bind(dataList.get(0), position);
            } else {
                holder.bind(dataList.get(1), position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three when there are sub cards, matching the three cases in onBindViewHolder.
        // Only dataList entries 0 and 1 appear in that mode.
        return subDataList.isEmpty() ? dataList.size() : 3;
    }

    /**
     * Holds the row binding. It has a title bar (clTitleRoot, tvTitle, imgArrow) and a container,
     * llRoot, that receives one or more inflated PopupWindowMyCardItemBinding views.
     */
    public class ViewHolderV2 extends RecyclerView.ViewHolder {
        MyCardItemBinding binding;

        public ViewHolderV2(MyCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds one card. A carrier card (isBarCode) gets a clickable title and shows its content
         * only while isShowBarCode is set. Any other card hides the title, keeps llRoot visible
         * and is filled by setCardView.
         */
        public void bind(dsdstr card, int position) {

            // A fresh popup is inflated on every bind and replaces whatever llRoot held, because a
            // recycled holder may still carry views from another row or from the group overload.
            // The local name binding shadows the field: this.binding is the row, and binding is
            // the new popup.
            PopupWindowMyCardItemBinding binding = PopupWindowMyCardItemBinding.inflate((LayoutInflater.from(mContext)));
            this.binding.llRoot.removeAllViews();
            this.binding.llRoot.addView(binding.getRoot());
            if (card.isBarCode) {
                this.binding.tvTitle.setText("我的載具");
                this.binding.clTitleRoot.setVisibility(View.VISIBLE);
                // The listener captures position and rebinds only this row. Because isShowBarCode
                // is adapter-wide, other barcode rows pick up the new state only when they are
                // rebound.
                this.binding.clTitleRoot.setOnClickListener((v) -> {
                    isShowBarCode = !isShowBarCode;
                    notifyItemChanged(position);
                });

                // The popup is filled only when expanded. When collapsed, it stays inflated but
                // hidden and unfilled.
                if (isShowBarCode) {
                    this.binding.llRoot.setVisibility(View.VISIBLE);
                    this.binding.imgArrow.setImageResource(R.drawable.ic_arrow_up);
                    setBarcode(binding, card, position);
                } else {
                    this.binding.llRoot.setVisibility(View.GONE);
                    this.binding.imgArrow.setImageResource(R.drawable.ic_arrow_down);
                }
            } else {
                // Clears the title listener so a holder recycled from a barcode or group row
                // cannot toggle a flag from this row.
                this.binding.clTitleRoot.setVisibility(View.GONE);
                this.binding.clTitleRoot.setOnClickListener(null);
                this.binding.llRoot.setVisibility(View.VISIBLE);
                setCardView(binding, card, position);
            }
        }

        /**
         * Binds the group row. When isShowOtherCard is set, one popup per entry of list is
         * inflated into llRoot and filled by setCardView; otherwise llRoot is hidden and left
         * empty. onBindViewHolder calls this only when subDataList is non-empty.
         */
        public void bind(ArrayList<dsdstr> list, int position) {
            this.binding.clTitleRoot.setVisibility(View.VISIBLE);
            this.binding.clTitleRoot.setOnClickListener((v) -> {
                isShowOtherCard = !isShowOtherCard;
                notifyItemChanged(position);
            });
            // Cleared before the flag check so that collapsing also drops the previously inflated
            // card views.
            this.binding.llRoot.removeAllViews();
            this.binding.tvTitle.setText("其他卡片");
            if (isShowOtherCard) {
                this.binding.llRoot.setVisibility(View.VISIBLE);
                this.binding.imgArrow.setImageResource(R.drawable.ic_arrow_up);
                // Every card in the group receives the group's position, so openVMCard and
                // setCarrier later rebind the whole group row after a change.
                for (int i = 0; i < list.size(); i++) {
                    PopupWindowMyCardItemBinding binding = PopupWindowMyCardItemBinding.inflate((LayoutInflater.from(mContext)));
                    this.binding.llRoot.addView(binding.getRoot());
                    setCardView(binding, list.get(i), position);
                }
            } else {
                this.binding.llRoot.setVisibility(View.GONE);
                this.binding.imgArrow.setImageResource(R.drawable.ic_arrow_down);
            }
        }

        /**
         * Fills the carrier popup from fcueiv02, which must be non-null because equals is called
         * on it. An empty value shows only the prompt tvCarrierMsg, which opens setCarrier to add
         * a carrier. A set value shows it as a CODE_128 barcode image plus text, with an info icon
         * that opens setCarrier to edit or clear it.
         */
        private void setBarcode(PopupWindowMyCardItemBinding binding, dsdstr card, int position) {
            TextView tvCardFdst03 = binding.tvCardFdst03;
            ImageView imgCardNoBarcode = binding.imgCardNoBarcode;
            TextView tvCardNoBarcode = binding.tvCardNoBarcode;
            TextView tvVMCardMsg = binding.tvVMCardMsg;
            TextView tvCarrierMsg = binding.tvCarrierMsg;
            ImageView imgVMCard = binding.imgVMCard;
            if (card.fcueiv02.equals("")) {
                tvCardFdst03.setVisibility(View.GONE);
                imgCardNoBarcode.setVisibility(View.VISIBLE);
                // Clears any bitmap left by a previous fill while keeping the image slot visible.
                imgCardNoBarcode.setImageDrawable(null);
                tvCardNoBarcode.setVisibility(View.GONE);
                tvVMCardMsg.setVisibility(View.GONE);
                tvCarrierMsg.setVisibility(View.VISIBLE);
                // Tapping the prompt opens setCarrier in add mode, since fcueiv02 is empty here.
                tvCarrierMsg.setOnClickListener((v) -> setCarrier(card, position));
                imgVMCard.setVisibility(View.GONE);
            } else {
                tvCardFdst03.setVisibility(View.VISIBLE);
                tvCardFdst03.setText("手機載具");
                imgCardNoBarcode.setVisibility(View.VISIBLE);
                // The barcode encodes exactly the stored carrier string with nothing appended,
                // unlike member cards in setCardView.
                imgCardNoBarcode.setImageBitmap(PublicLibrary.encodeAsBitmap(card.fcueiv02, BarcodeFormat.CODE_128, 900, 200));
                tvCardNoBarcode.setVisibility(View.VISIBLE);
                tvCardNoBarcode.setText(card.fcueiv02);
                tvVMCardMsg.setVisibility(View.GONE);
                tvCarrierMsg.setVisibility(View.GONE);
                imgVMCard.setVisibility(View.VISIBLE);
                imgVMCard.setImageResource(R.drawable.ic_info_outline_black_24dp);
                // The icon opens setCarrier in edit mode, where the clear button is also offered
                // because fcueiv02 is non-empty.
                imgVMCard.setOnClickListener((v) -> setCarrier(card, position));
            }
        }

        /**
         * Fills the popup for a member card. The barcode encodes fds01 followed by the literal app
         * suffix, while the text shows fds01 alone. When online, it asks the server through
         * CheckVMCard whether the virtual card is open and updates the views when the reply
         * arrives. When offline, it uses the stored result from PublicLibrary.isOpenCard.
         */
        private void setCardView(PopupWindowMyCardItemBinding binding, dsdstr item, int position) {
            TextView tvCardFdst03 = binding.tvCardFdst03;
            ImageView imgCardNoBarcode = binding.imgCardNoBarcode;
            TextView tvCardNoBardCode = binding.tvCardNoBarcode;
            TextView tvVMCardMsg = binding.tvVMCardMsg;
            TextView tvCarrierMsg = binding.tvCarrierMsg;
            ImageView imgVMCard = binding.imgVMCard;
            imgCardNoBarcode.setImageBitmap(PublicLibrary.encodeAsBitmap(item.fds01 + "app", BarcodeFormat.CODE_128, 900, 200));
            tvCardNoBardCode.setText(item.fds01);
            tvCarrierMsg.setVisibility(View.GONE);

            // Until the reply arrives, the views keep the state the freshly inflated layout gives
            // them. tvCarrierMsg is hidden above because it belongs only to the carrier card.
            if (PublicLibrary.isNetWorkAvailable((AppCompatActivity) mContext, "")) {
                // The request runs off the main thread, so its callbacks touch views only inside
                // runOnUiThread. onFailure leaves the views as they are.
                new Thread(() -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("CardNo", item.fds01);

                        PublicLibrary.getAPIResult2("CheckVMCard", obj, new ICallback() {
                            @Override
                            public void onFailure(IOException e) {
                            }

                            @Override
                            public void onResultTrue(APIResponseData data) {
                                // Records the card as opened, so the offline branch below shows it
                                // as open without asking the server.
                                PublicLibrary.saveOpenCard((AppCompatActivity) mContext, item.fds01);
                                ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                    tvVMCardMsg.setVisibility(View.GONE);
                                    imgVMCard.setVisibility(View.GONE);
                                    tvCardNoBardCode.setVisibility(View.VISIBLE);
                                    setCardFdst03(item, tvCardFdst03);
                                });
                            }

                            // A false result means the card is not open yet. The number text is
                            // hidden, and the message and info icon are shown so the user can
                            // start opening it.
                            @Override
                            public void onResultFalse(String resultType, String msg, String systemMessage) {
                                ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                    tvVMCardMsg.setVisibility(View.VISIBLE);
                                    imgVMCard.setVisibility(View.VISIBLE);
                                    tvCardNoBardCode.setVisibility(View.GONE);
                                    setCardFdst03(item, tvCardFdst03);
                                });
                            }
                        });
                    } catch (Exception e) {
                        ((AppCompatActivity) mContext).runOnUiThread(() -> tvVMCardMsg.setVisibility(View.VISIBLE));
                    }
                }).start();

                // The visibility check runs at click time, so once CheckVMCard has reported the
                // card open and hidden the message, taps start nothing.
                imgVMCard.setOnClickListener(v -> {
                    if (tvVMCardMsg.getVisibility() == View.VISIBLE)
                        new AlertDialog.Builder(mContext)
                                .setTitle("開通虛擬卡")
                                .setMessage(mContext.getResources().getString(R.string._101_vmcard_alert_msg))
                                .setPositiveButton("繼續", (dialog, which) -> {
                                    // The first dialog only confirms. This second dialog chooses
                                    // the method: the positive button opens by store number
                                    // (isInputCuno true), the negative button shows the card
                                    // barcode for scanning (false), and the neutral button
                                    // cancels.
                                    new AlertDialog.Builder(mContext)
                                            .setTitle("開通虛擬卡")
                                            .setMessage(mContext.getResources().getString(R.string._101_vmcard_alert_msg))
                                            .setPositiveButton("門市編號開通",
                                                    (dialog1, which1) ->
                                                            openVMCard(item.fds01, position, true))
                                            .setNegativeButton("掃碼開通",
                                                    (dialog12, which12) -> {
                                                        openVMCard(item.fds01, position, false);
                                                    })
                                            .setNeutralButton("取消", null)
                                            .show();
                                })
                                .setNegativeButton("取消", null)
                                .show();
                });
            } else {
                // Offline, the state comes only from PublicLibrary.isOpenCard, which the online
                // success path above feeds through saveOpenCard.
                if (PublicLibrary.isOpenCard((AppCompatActivity) mContext, item.fds01)) {
                    tvVMCardMsg.setVisibility(View.GONE);
                    imgVMCard.setVisibility(View.GONE);
                    setCardFdst03(item, tvCardFdst03);
                } else {
                    tvVMCardMsg.setVisibility(View.VISIBLE);
                    imgVMCard.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Binds one PopupWindowMyCardItemBinding as the whole row, folding the carrier, member-card
     * and group-header cases into one method. It repeats the steps of setBarcode and setCardView
     * inline instead of calling them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        PopupWindowMyCardItemBinding binding;

        public ViewHolder(PopupWindowMyCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Unwraps the card from MyCardModel. A null card from getMyCard makes bind draw the group
         * header.
         */
        public void bindCard(MyCardModel item, int position) {
            bind(item.getMyCard(), position);
        }

        public void bind(dsdstr item, int position) {
            TextView tvCardFdst03 = binding.tvCardFdst03;
            ImageView imgCardNoBarcode = binding.imgCardNoBarcode;
            TextView tvCardNoBardCode = binding.tvCardNoBarcode;
            TextView tvVMCardMsg = binding.tvVMCardMsg;
            TextView tvCarrierMsg = binding.tvCarrierMsg;
            ImageView imgVMCard = binding.imgVMCard;
            // A null item is the other-cards header. The whole row toggles isShowOtherCard, and
            // imgVMCard is reused as the up or down arrow, while the barcode, number and message
            // views are hidden.
            if (item == null) {
                binding.getRoot().setOnClickListener(v -> {
                    isShowOtherCard = !isShowOtherCard;
                    // Redraws the whole list after toggling, so every row that reads
                    // isShowOtherCard picks up the new state.
                    notifyDataSetChanged();
                });

                tvCardFdst03.setVisibility(View.VISIBLE);
                tvCardFdst03.setText("其他卡片");
                imgVMCard.setVisibility(View.VISIBLE);
                imgVMCard.setImageResource(isShowOtherCard ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                imgCardNoBarcode.setVisibility(View.GONE);
                tvCardNoBardCode.setVisibility(View.GONE);
                tvVMCardMsg.setVisibility(View.GONE);
                tvCarrierMsg.setVisibility(View.GONE);
            } else {
                // Removes the header toggle so a holder recycled from the header does not carry it
                // into a card row.
                binding.getRoot().setOnClickListener(null);
                if (item.isBarCode) {
                    // Same carrier rules as setBarcode: an empty fcueiv02 shows the add prompt,
                    // and a set one shows its barcode and the edit icon.
                    if (item.fcueiv02.equals("")) {
                        tvCardFdst03.setVisibility(View.GONE);
                        imgCardNoBarcode.setVisibility(View.VISIBLE);
                        imgCardNoBarcode.setImageDrawable(null);
                        tvCardNoBardCode.setVisibility(View.GONE);
                        tvVMCardMsg.setVisibility(View.GONE);
                        tvCarrierMsg.setVisibility(View.VISIBLE);
                        tvCarrierMsg.setOnClickListener((v) -> setCarrier(item, position));
                        imgVMCard.setVisibility(View.GONE);
                    } else {
                        tvCardFdst03.setVisibility(View.VISIBLE);
                        tvCardFdst03.setText("手機載具");
                        imgCardNoBarcode.setVisibility(View.VISIBLE);
                        imgCardNoBarcode.setImageBitmap(PublicLibrary.encodeAsBitmap(item.fcueiv02, BarcodeFormat.CODE_128, 900, 200));
                        tvCardNoBardCode.setVisibility(View.VISIBLE);
                        tvCardNoBardCode.setText(item.fcueiv02);
                        tvVMCardMsg.setVisibility(View.GONE);
                        tvCarrierMsg.setVisibility(View.GONE);
                        imgVMCard.setVisibility(View.VISIBLE);
                        imgVMCard.setImageResource(R.drawable.ic_info_outline_black_24dp);
                        imgVMCard.setOnClickListener((v) -> setCarrier(item, position));
                    }
                } else {
                    // Same member-card flow as setCardView: a barcode of fds01 plus the app
                    // suffix, then an online CheckVMCard request or an offline isOpenCard lookup.
                    imgCardNoBarcode.setImageBitmap(PublicLibrary.encodeAsBitmap(item.fds01 + "app", BarcodeFormat.CODE_128, 900, 200));
                    tvCardNoBardCode.setText(item.fds01);
                    tvCarrierMsg.setVisibility(View.GONE);

                    if (PublicLibrary.isNetWorkAvailable((AppCompatActivity) mContext, "")) {
                        new Thread(() -> {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("CardNo", item.fds01);

                                PublicLibrary.getAPIResult2("CheckVMCard", obj, new ICallback() {
                                    @Override
                                    public void onFailure(IOException e) {
                                    }

                                    @Override
                                    public void onResultTrue(APIResponseData data) {
                                        PublicLibrary.saveOpenCard((AppCompatActivity) mContext, item.fds01);
                                        ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                            tvVMCardMsg.setVisibility(View.GONE);
                                            imgVMCard.setVisibility(View.GONE);
                                            tvCardNoBardCode.setVisibility(View.VISIBLE);
                                            setCardFdst03(item, tvCardFdst03);
                                        });
                                    }

                                    @Override
                                    public void onResultFalse(String resultType, String msg, String systemMessage) {
                                        ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                            tvVMCardMsg.setVisibility(View.VISIBLE);
                                            imgVMCard.setVisibility(View.VISIBLE);
                                            tvCardNoBardCode.setVisibility(View.GONE);
                                            setCardFdst03(item, tvCardFdst03);
                                        });
                                    }
                                });
                            } catch (Exception e) {
                                ((AppCompatActivity) mContext).runOnUiThread(() -> tvVMCardMsg.setVisibility(View.VISIBLE));
                            }
                        }).start();

                        // Opening is offered only while tvVMCardMsg is visible, for example after
                        // CheckVMCard answered false or the request threw.
                        imgVMCard.setOnClickListener(v -> {
                            if (tvVMCardMsg.getVisibility() == View.VISIBLE)
                                new AlertDialog.Builder(mContext)
                                        .setTitle("開通虛擬卡")
                                        .setMessage(mContext.getResources().getString(R.string._101_vmcard_alert_msg))
                                        .setPositiveButton("繼續", (dialog, which) -> {
                                            new AlertDialog.Builder(mContext)
                                                    .setTitle("開通虛擬卡")
                                                    .setMessage(mContext.getResources().getString(R.string._101_vmcard_alert_msg))
                                                    .setPositiveButton("門市編號開通",
                                                            (dialog1, which1) ->
                                                                    openVMCard(item.fds01, position, true))
                                                    .setNegativeButton("掃碼開通",
                                                            (dialog1, which1) -> {
                                                                openVMCard(item.fds01, position, false);
                                                            })
                                                    .setNeutralButton("取消", null)
                                                    .show();

                                        })
                                        .setNegativeButton("取消", null)
                                        .show();

                        });
                    } else {
                        if (PublicLibrary.isOpenCard((AppCompatActivity) mContext, item.fds01)) {
                            tvVMCardMsg.setVisibility(View.GONE);
                            imgVMCard.setVisibility(View.GONE);
                            setCardFdst03(item, tvCardFdst03);
                        } else {
                            tvVMCardMsg.setVisibility(View.VISIBLE);
                            imgVMCard.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the expiry line from fdst03. A value starting with the sentinel prefix checked below
     * hides the line. Otherwise the part before T has its dashes replaced with slashes, so
     * YYYY-MM-DDThh:mm:ss becomes YYYY/MM/DD after the label. A null fdst03 throws inside the try,
     * and the line is hidden.
     */
    private void setCardFdst03(dsdstr item, TextView tvCardFdst03) {
        try {
            if (item.fdst03.startsWith("2999-12-31")) {
                tvCardFdst03.setVisibility(View.GONE);
            } else {
                tvCardFdst03.setVisibility(View.VISIBLE);
                // Without a T, split returns the whole string, so a bare YYYY-MM-DD still becomes
                // YYYY/MM/DD.
                tvCardFdst03.setText("天堂卡到期日：" + item.fdst03.split("T")[0].replaceAll("-", "/"));
            }
        } catch (Exception e) {
            tvCardFdst03.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the virtual card numbered card. With isInputCuno set, the user types a store number
     * and one OpenVMCard request is sent. Otherwise the card's barcode is shown for scanning, and
     * a Timer polls CheckVMCard once a second until it answers true. On success, both paths rebind
     * row position, call iMyCardAdapter and show a success dialog. Only the store-number path uses
     * the loading dialog.
     */
    private void openVMCard(String card, int position, boolean isInputCuno) {
        AlertDialog loadingAlert = new AlertDialog.Builder(mContext)
                .setTitle("開通中")
                .setView(LayoutInflater.from(mContext).inflate(R.layout.alert_loading_view, null))
                .create();
        // Touching outside does not close the loading dialog, so it stays up until a callback
        // dismisses it.
        loadingAlert.setCanceledOnTouchOutside(false);

        // One layout serves both paths, and each branch hides what the other needs. The
        // store-number path keeps tvMsg1 and etArg1; the scan path keeps imgArg1, tvArg1 and
        // tvArg2.
        View alertView = LayoutInflater.from(mContext).inflate(R.layout.alert_vmcard_input, null);
        AlertDialog alert = new AlertDialog.Builder(mContext)
                .setTitle("開通虛擬卡")
                .setView(alertView)
                .setNegativeButton("取消", null)
                .create();
        alert.setCanceledOnTouchOutside(false);

        if (isInputCuno) {
            EditText editText = alertView.findViewById(R.id.etArg1);
            alertView.findViewById(R.id.tvMsg2).setVisibility(View.GONE);
            alertView.findViewById(R.id.imgArg1).setVisibility(View.GONE);
            alertView.findViewById(R.id.tvArg1).setVisibility(View.GONE);
            alertView.findViewById(R.id.tvArg2).setVisibility(View.GONE);

            // Set after create so the handler can read editText. An empty field shows a prompt and
            // sends nothing.
            alert.setButton(DialogInterface.BUTTON_POSITIVE, "確定", (dialog, which) -> {
                if (editText.getText().length() == 0) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("訊息視窗")
                            .setMessage("請輸入門市編號")
                            .setPositiveButton("確定", null)
                            .show();
                } else {
                    // Shown before the thread starts. Each callback and the catch below dismiss it
                    // together with the input dialog.
                    loadingAlert.show();
                    new Thread(() -> {
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put("CardNo", card);
                            // The store number is read at send time, after the empty check has
                            // passed.
                            obj.put("cuno", editText.getText().toString());

                            PublicLibrary.getAPIResult2("OpenVMCard", obj, new ICallback() {
                                @Override
                                public void onFailure(IOException e) {
                                    ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                        loadingAlert.dismiss();
                                        alert.dismiss();
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("訊息視窗")
                                                .setMessage("發生錯誤")
                                                .setPositiveButton("確定", null)
                                                .show();
                                    });
                                }

                                @Override
                                public void onResultTrue(APIResponseData data) {
                                    ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                        loadingAlert.dismiss();
                                        alert.dismiss();
                                        // Rebinding the row starts a new CheckVMCard check for it,
                                        // which then reflects the newly opened card.
                                        notifyItemChanged(position);
                                        if (iMyCardAdapter != null) iMyCardAdapter.afterOpenVMCard();
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("訊息視窗")
                                                .setMessage("開通成功")
                                                .setPositiveButton("確定", null)
                                                .show();
                                    });
                                }

                                @Override
                                public void onResultFalse(String resultType, String msg, String systemMessage) {
                                    ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                        loadingAlert.dismiss();
                                        alert.dismiss();
                                        // For a MESSAGE result, the server's systemMessage is
                                        // shown when it is present, falling back to the resultType
                                        // text. Any other result type is shown as is.
                                        if (resultType.equals("MESSAGE")) {
                                            new AlertDialog.Builder(mContext)
                                                    .setTitle("訊息視窗")
                                                    .setMessage(systemMessage != null ? systemMessage : resultType)
                                                    .setPositiveButton("確定", null)
                                                    .show();
                                        } else {
                                            new AlertDialog.Builder(mContext)
                                                    .setTitle("訊息視窗")
                                                    .setMessage(resultType)
                                                    .setPositiveButton("確定", null)
                                                    .show();
                                        }
                                    });
                                }
                            });
                        } catch (Exception e) {
                            ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                loadingAlert.dismiss();
                                alert.dismiss();
                                new AlertDialog.Builder(mContext)
                                        .setTitle("訊息視窗")
                                        .setMessage("發生錯誤")
                                        .setPositiveButton("確定", null)
                                        .show();
                            });
                        }
                    }).start();
                }
            });
        } else {
            ((ImageView) alertView.findViewById(R.id.imgArg1)).setImageBitmap(PublicLibrary.encodeAsBitmap(card + "app", BarcodeFormat.CODE_128, 900, 200));
            ((TextView) alertView.findViewById(R.id.tvArg1)).setText(card);
            // In the scan path, the dialog shows the same content the row barcode encodes (card
            // followed by the app suffix), with the number under it. tvArg2 is left visible for
            // the waiting clock.
            alertView.findViewById(R.id.tvMsg1).setVisibility(View.GONE);
            alertView.findViewById(R.id.etArg1).setVisibility(View.GONE);
            alertView.findViewById(R.id.tvMsg2).setVisibility(View.GONE);

            // Poll the card status every second and show the elapsed waiting time
            Timer timer = new Timer();
            // Single-element arrays let the anonymous TimerTask and the lambdas change these
            // values. checkFlag stays set while a CheckVMCard request is in flight, so a slow
            // reply does not stack a new request each second. Each callback and the catch clear
            // it.
            boolean[] checkFlag = {false};
            // times[0] counts seconds and times[1] counts minutes of waiting. They change only
            // inside runOnUiThread, so only the main thread writes them.
            int[] times = {0, 0};
            // Runs first after one second, then every second on the Timer's own background thread,
            // which is why UI work is posted with runOnUiThread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The dismiss listener does not run when the activity is destroyed with the
                    // dialog open (a rotation), so the polling stops here once it is gone.
                    if (((AppCompatActivity) mContext).isDestroyed()) {
                        timer.cancel();
                        return;
                    }

                    // Skips sending while the previous check is still open. The clock below still
                    // advances on every tick.
                    if (!checkFlag[0]) {
                        checkFlag[0] = true;
                        new Thread(() -> {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("CardNo", card);

                                PublicLibrary.getAPIResult2("CheckVMCard", obj, new ICallback() {
                                    @Override
                                    public void onFailure(IOException e) {
                                        checkFlag[0] = false;
                                    }

                                    @Override
                                    public void onResultTrue(APIResponseData data) {
                                        checkFlag[0] = false;
                                        // The card is stored as open before the UI work, so the
                                        // offline branch of setCardView sees it afterwards.
                                        PublicLibrary.saveOpenCard((AppCompatActivity) mContext, card);

                                        ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                            alert.dismiss();
                                            notifyItemChanged(position);
                                            if (iMyCardAdapter != null) iMyCardAdapter.afterOpenVMCard();
                                            new AlertDialog.Builder(mContext)
                                                    .setTitle("訊息視窗")
                                                    .setMessage("開通成功")
                                                    .setPositiveButton("確定", null)
                                                    .show();
                                            // Stops further ticks once the card is open.
                                            // Dismissing alert above also reaches the dismiss
                                            // listener, and calling cancel twice on a Timer has no
                                            // extra effect.
                                            timer.cancel();
                                        });
                                    }

                                    @Override
                                    public void onResultFalse(String resultType, String msg, String systemMessage) {
                                        checkFlag[0] = false;
                                    }
                                });
                            } catch (Exception e) {
                                checkFlag[0] = false;
                            }
                        }).start();
                    }

                    ((AppCompatActivity) mContext).runOnUiThread(() -> {
                        // Seconds roll over at 60 into the minute counter. After 75 ticks,
                        // times[1] is 1 and times[0] is 15, shown as 1:15. After 65 ticks, the
                        // seconds are 5 and get a leading zero, shown as 1:05.
                        times[0]++;
                        if (times[0] == 60) {
                            times[0] = 0;
                            times[1]++;
                        }
                        ((TextView) alertView.findViewById(R.id.tvArg2)).setText("等候開通 " + times[1] + ":" + (times[0] < 10 ? ("0" + times[0]) : (times[0] + "")));
                    });

                }
            }, 1000, 1000);

            // Cancel or any other dismiss of the scan dialog stops the polling, so no requests
            // continue after the user leaves it.
            alert.setOnDismissListener(dialog -> {
                if (!alert.isShowing()) {
                    timer.cancel();
                }
            });
        }

        // Shown last, once every button and listener is in place.
        alert.show();
    }

    /**
     * Adds, edits or clears the member's mobile carrier. Input is normalised as it is typed, then
     * CheckCarrier binds it for PublicLibrary.MEMBER.fcu01. On success, the value goes into both
     * item.fcueiv02 and PublicLibrary.MEMBER.fcueiv02, and row position is rebound. When a carrier
     * exists, a neutral button offers CancelCarrier, which empties both values.
     */
    private void setCarrier(dsdstr item, int position) {
        AlertDialog loadingAlert = new AlertDialog.Builder(mContext)
                .setTitle("驗證中")
                .setView(LayoutInflater.from(mContext).inflate(R.layout.alert_loading_view, null))
                .create();
        loadingAlert.setCanceledOnTouchOutside(false);

        View alertView = LayoutInflater.from(mContext).inflate(R.layout.alert_carrier_input, null);
        // The title reads add when fcueiv02 is empty and edit otherwise. fcueiv02 must be non-null
        // here, since isEmpty is called on it.
        AlertDialog alert = new AlertDialog.Builder(mContext)
                .setTitle((item.fcueiv02.isEmpty() ? "新增" : "編輯") + "手機載具")
                .setView(alertView)
                .setNegativeButton("取消", null)
                .create();
        alert.setCanceledOnTouchOutside(false);

        EditText editText = alertView.findViewById(R.id.etArg1);
        if (!item.fcueiv02.isEmpty()) {
            editText.setText(item.fcueiv02);
        }

        // Force upper case and replace full-width slashes
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Rewrites the field in upper case and turns each full-width slash into an ASCII
            // slash, so a full-width slash followed by ab becomes /AB. setText fires this watcher
            // again, but the second pass finds nothing to change and stops after that one extra
            // call.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();

                if (!s.toString().toUpperCase().equals(s.toString())) {
                    str = str.toUpperCase();
                }

                if (str.contains("／")) {
                    str = str.replaceAll("／", "/");
                }

                if (!str.equals(s.toString())) {
                    editText.setText(str);
                    // Moves the cursor to the end, since setText would otherwise leave it at the
                    // start of the field.
                    editText.setSelection(editText.getText().length());
                }
            }
        });

        // An empty field shows a prompt and sends nothing. Otherwise the typed value, already
        // normalised by the watcher, is sent to CheckCarrier.
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "確定", (dialog, which) -> {
            if (editText.getText().length() == 0) {
                new AlertDialog.Builder(mContext)
                        .setTitle("訊息視窗")
                        .setMessage("請輸入手機載具")
                        .setPositiveButton("確定", null)
                        .show();
            } else {
                loadingAlert.show();
                new Thread(() -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("fcu01", PublicLibrary.MEMBER.fcu01);
                        obj.put("barCode", editText.getText().toString());

                        PublicLibrary.getAPIResult2("CheckCarrier", obj, new ICallback() {
                            @Override
                            public void onFailure(IOException e) {
                                ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                    loadingAlert.dismiss();
                                    alert.dismiss();
                                    new AlertDialog.Builder(mContext)
                                            .setTitle("訊息視窗")
                                            .setMessage("發生錯誤")
                                            .setPositiveButton("確定", null)
                                            .show();
                                });
                            }

                            @Override
                            public void onResultTrue(APIResponseData data) {
                                ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                    loadingAlert.dismiss();
                                    alert.dismiss();
                                    // The value is read again from the field on the main thread
                                    // and written both to the row's card and to the shared member,
                                    // so the two copies agree when the row is rebound.
                                    item.fcueiv02 = editText.getText().toString();
                                    PublicLibrary.MEMBER.fcueiv02 = editText.getText().toString();
                                    notifyItemChanged(position);
                                    new AlertDialog.Builder(mContext)
                                            .setTitle("訊息視窗")
                                            .setMessage("綁定成功")
                                            .setPositiveButton("確定", null)
                                            .show();
                                });
                            }

                            @Override
                            public void onResultFalse(String resultType, String msg, String systemMessage) {
                                ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                    loadingAlert.dismiss();
                                    alert.dismiss();
                                    // Same MESSAGE handling as in openVMCard: systemMessage when
                                    // it is present, otherwise resultType.
                                    if (resultType.equals("MESSAGE")) {
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("訊息視窗")
                                                .setMessage(systemMessage != null ? systemMessage : resultType)
                                                .setPositiveButton("確定", null)
                                                .show();
                                    } else {
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("訊息視窗")
                                                .setMessage(resultType)
                                                .setPositiveButton("確定", null)
                                                .show();
                                    }
                                });
                            }
                        });
                    } catch (Exception e) {
                        ((AppCompatActivity) mContext).runOnUiThread(() -> {
                            loadingAlert.dismiss();
                            alert.dismiss();
                            new AlertDialog.Builder(mContext)
                                    .setTitle("訊息視窗")
                                    .setMessage("發生錯誤")
                                    .setPositiveButton("確定", null)
                                    .show();
                        });
                    }
                }).start();
            }
        });

        // The clear button is added only when there is a carrier to clear.
        if (!item.fcueiv02.isEmpty()) {
            alert.setButton(DialogInterface.BUTTON_NEUTRAL, "清除載具", (dialog, which) -> {
                new AlertDialog.Builder(mContext)
                        .setTitle("訊息視窗")
                        .setMessage("確定清除載具")
                        .setPositiveButton("確定", (dialog1, which1) -> {
                            // The carrier dialog has already closed from its own button press, so
                            // the callbacks below dismiss only the loading dialog.
                            loadingAlert.show();
                            new Thread(() -> {
                                try {
                                    JSONObject obj = new JSONObject();
                                    obj.put("fcu01", PublicLibrary.MEMBER.fcu01);

                                    PublicLibrary.getAPIResult2("CancelCarrier", obj, new ICallback() {
                                        @Override
                                        public void onFailure(IOException e) {
                                            ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                                loadingAlert.dismiss();
                                                new AlertDialog.Builder(mContext)
                                                        .setTitle("訊息視窗")
                                                        .setMessage("發生錯誤")
                                                        .setPositiveButton("確定", null)
                                                        .show();
                                            });
                                        }

                                        @Override
                                        public void onResultTrue(APIResponseData data) {
                                            ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                                loadingAlert.dismiss();
                                                // Emptying both copies makes the rebound row fall
                                                // back to the add-carrier prompt of setBarcode.
                                                item.fcueiv02 = "";
                                                PublicLibrary.MEMBER.fcueiv02 = "";
                                                notifyItemChanged(position);
                                                new AlertDialog.Builder(mContext)
                                                        .setTitle("訊息視窗")
                                                        .setMessage("清除成功")
                                                        .setPositiveButton("確定", null)
                                                        .show();
                                            });
                                        }

                                        @Override
                                        public void onResultFalse(String resultType, String msg, String systemMessage) {
                                            ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                                loadingAlert.dismiss();
                                                if (resultType.equals("MESSAGE")) {
                                                    new AlertDialog.Builder(mContext)
                                                            .setTitle("訊息視窗")
                                                            .setMessage(systemMessage != null ? systemMessage : resultType)
                                                            .setPositiveButton("確定", null)
                                                            .show();
                                                } else {
                                                    new AlertDialog.Builder(mContext)
                                                            .setTitle("訊息視窗")
                                                            .setMessage(resultType)
                                                            .setPositiveButton("確定", null)
                                                            .show();
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception e) {
                                    ((AppCompatActivity) mContext).runOnUiThread(() -> {
                                        loadingAlert.dismiss();
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("訊息視窗")
                                                .setMessage("發生錯誤")
                                                .setPositiveButton("確定", null)
                                                .show();
                                    });
                                }
                            }).start();
                        })
                        .setNegativeButton("取消", null)
                        .show();
            });
        }

        alert.show();
    }
}
