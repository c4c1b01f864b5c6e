/*
 * Binds EGoodsBean items into cards that show a name, three optical values, an image and a
 * vertical stack of price cells whose heights come from the screen height. Tapping the image opens
 * a 300 dp square dialog with the enlarged image. Tapping a price that has a QR code opens a
 * dialog with that code, plus an add button when the price has a relation id. The dialog builders
 * and the last created dialog live in shared fields that every bind replaces, so a click uses the
 * builder from the most recent bind.
 */
package com.quarira.jingshangebchd.ui.price;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarira.jingshangebchd.R;
import com.quarira.jingshangebchd.utils.CrossoverTools;

import java.util.ArrayList;

public class EGoodsAdapter extends RecyclerView.Adapter<EGoodsAdapter.GoodsHolder> {
    private ArrayList<EGoodsBean> mData;
    private Context mContext;
    private Activity mActivity;
    private OnItemClickListener listener;
    private AlertDialog specDialog;
    /**
     * Set to the relation of the last price whose dialog button was tapped.
     */
    private int goods_id;
    private Toast toast;

    public EGoodsAdapter(ArrayList<EGoodsBean> mData, Activity mContext) {
        this.mData = mData;
        this.mContext = mContext;
        this.mActivity = mContext;
    }
    public interface OnItemClickListener {
        void onItemClick(int num);
    }

    /**
     * 添加设置点击事件方法
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // attachToRoot is false because RecyclerView adds the item view itself.
         return new GoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.goods2_item1_1, parent, false));
    }

    /**
     * Holds the most recently created dialog. The image dialog's close button dismisses whatever
     * this field holds at the moment of the tap.
     */
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    private AlertDialog alert1 = null;
    private AlertDialog.Builder builder1 = null;

    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, final int position) {
        //填充控件数据
        holder.goodsName.setText(mData.get(position).getGoodsName());
        holder.abbe.setText(mData.get(position).getAbbe());
        holder.transmittance.setText(mData.get(position).getTransmittance());
        holder.refractive.setText(mData.get(position).getRefractive());
        Glide.with(mContext)
                .load(mData.get(position).getImg())
                .into(holder.img);

        // New builders are made on every bind and replace those from earlier binds. The click
        // handlers read these fields, not a local copy.
        builder = new AlertDialog.Builder(mContext);
        builder1 = new AlertDialog.Builder(mContext);


        if (toast == null) {
            toast = Toast.makeText(mContext, "此商品暂未设置价格", Toast.LENGTH_SHORT);
        }

        // Clears the price cells left on this recycled holder by its previous item before new
        // cells are added.
        holder.price.removeAllViews();
        int h;
        int height;
        // Gets the screen height in pixels from the default display and converts it to dp with
        // px2dip. When CrossoverTools reports a navigation bar, the getActionBarHeight value is
        // subtracted first.
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        manager.getDefaultDisplay().getSize(outSize);
        height = outSize.y;// 屏幕的高度
        if (CrossoverTools.checkDeviceHasNavigationBar((Activity) mContext)) {
            h = CrossoverTools.px2dip(mContext, height - CrossoverTools.getActionBarHeight((Activity) mContext));
        } else {
            h = CrossoverTools.px2dip(mContext,height);
        }
        // Reserved space is 360 dp, or 260 dp when isDz is true, and the rest is split evenly
        // between the prices with integer division. For example, 700 dp with four prices and isDz
        // false gives (700 - 360) / 4 = 85 dp per cell. An empty price list counts as one, and isDz
        // must not be null, because it is unboxed here.
        if (!mData.get(position).getDz()) {
            h = ( h - 360) / Math.max(mData.get(position).getPriceList().size(), 1);
        } else {
            h = (h - 260) / Math.max(mData.get(position).getPriceList().size(), 1);
        }
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty image source makes the tap do nothing.
                if (mData.get(position).getImg() != null && !mData.get(position).getImg().equals("")) {
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert, null, false);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    alert = builder.create();
                    dialogView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });
                    ImageView    img = dialogView.findViewById(R.id.erweima);
                    Glide.with(mContext)
                            .load(mData.get(position).getImg())
                            .into(img);
                    alert.show();

                    // The window is resized once the dialog is showing, which fixes it at 300 by
                    // 300 dp.
                    final WindowManager.LayoutParams params = alert.getWindow().getAttributes();
                    params.width = CrossoverTools.dip2px(mContext, 300);
                    params.height = CrossoverTools.dip2px(mContext, 300);
                    alert.getWindow().setAttributes(params);
                }
            }
        });


        for (int i = 0; i < mData.get(position).getPriceList().size(); i++) {
            View view = new View(mContext);
            // A 3 px divider, given in pixels rather than dp, is added under each price cell.
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3);
            view.setLayoutParams(viewParams);
            view.setBackgroundColor(Color.parseColor("#FFFFFF"));

            TextView t = new TextView(mContext);
            // The cell height is h dp in pixels minus 3, so each cell plus its divider fills h dp.
            // For example, h = 85 at a density of 2 gives a 170 - 3 = 167 px cell and a 3 px
            // divider.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CrossoverTools.dip2px(mContext,h)- 3);
            t.getPaint().setFakeBoldText(true);
            // The ￥ sign is added only to a non-empty price. A null or empty price is set as is,
            // which leaves the cell with no text.
            if (mData.get(position).getPriceList().get(i).getPrice() != null && !mData.get(position).getPriceList().get(i).getPrice().equals("")) {
                t.setText("￥" + mData.get(position).getPriceList().get(i).getPrice());
            } else {
                t.setText(mData.get(position).getPriceList().get(i).getPrice());
            }

            t.setLayoutParams(params1);
            t.setTextSize(12);
            t.setBackgroundColor(Color.parseColor("#f0f2f5"));
            t.setTextColor(Color.parseColor("#666666"));
            t.setGravity(Gravity.CENTER);
            t.setPadding(3,3,3,3);
            holder.price.addView(t);
            holder.price.addView(view);
            // An effectively final copy of i is needed because the anonymous listener cannot
            // capture the changing loop variable.
            int p = i;
            t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The QR dialog opens only when the value is not null, not the literal string
                    // "null", and not empty.
                    if (mData.get(position).getPriceList().get(p).getQrcode() != null && !mData.get(position).getPriceList().get(p).getQrcode().equals("null") && !mData.get(position).getPriceList().get(p).getQrcode().equals("") ) {
                        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.alert1, null, false);
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        alert = builder.create();
                        ImageView    img = dialogView.findViewById(R.id.erweima);
                        Button button = dialogView.findViewById(R.id.add_car_pian);
                        // Relation ids of -1 and 0 hide the add button. Any other value keeps the
                        // button, and that value is what the button records.
                        if (mData.get(position).getPriceList().get(p).getRelation() == -1 || mData.get(position).getPriceList().get(p).getRelation() == 0){
                            button.setVisibility(View.GONE);
                        }
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                    goods_id = mData.get(position).getPriceList().get(p).getRelation();
                            }
                        });

                        Glide.with(mContext)
                                .load(mData.get(position).getPriceList().get(p).getQrcode())
                                .into(img);
                        alert.show();

                        // Built the same way as the image dialog, but sized to 310 by 340 dp.
                        final WindowManager.LayoutParams params = alert.getWindow().getAttributes();
                        params.width = CrossoverTools.dip2px(mContext, 310);
                        params.height = CrossoverTools.dip2px(mContext, 340);
                        alert.getWindow().setAttributes(params);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Views are looked up once per holder. price is the LinearLayout that receives the generated
     * cells.
     */
    public class GoodsHolder extends RecyclerView.ViewHolder {
        private TextView goodsName, abbe, transmittance, refractive;
        private ImageView img;
        private LinearLayout price;

        public GoodsHolder(View itemView) {
            super(itemView);
            goodsName = itemView.findViewById(R.id.goods2_goodsName);
            abbe = itemView.findViewById(R.id.abbe);
            transmittance = itemView.findViewById(R.id.transmittance);
            refractive = itemView.findViewById(R.id.refractive);
            price = itemView.findViewById(R.id.price_linear);
            img = itemView.findViewById(R.id.guangdu_img);
        }
    }
}
