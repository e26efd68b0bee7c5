/*
 * A bar widget that inflates its layout once, when it is built, and keeps references to a title, a
 * menu image, three image buttons and some line images. Four of these views forward their clicks
 * to one listener by passing the clicked view's id, so the listener tells the sources apart by id
 * rather than by separate callbacks. Callers then switch each part on or off through paired show
 * and hide methods. Each constructor stores the context before calling init, because init reads
 * that context.
 */
package com.lantanex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantanex.bache.R;

public class ActionBar extends RelativeLayout {

    private TextView mTitleView;
    private ImageView mImageView;
    private ImageView l2ImageView;
    private ImageView l4ImageView;
    private ImageView l5ImageView;
    private ImageView l3ImageView;
    private LayoutInflater mInflater;

    private ImageButton share, font, screen;

    private Context context;
    private ActionbarClickedListener actionbarClickedListener;

    public ActionBar(Context context) {
        super(context);
        // The context must be assigned before init runs, since init uses it to look up the
        // inflater service.
        this.context = context;
        init();
    }

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public void init() {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a null parent, the layout_ attributes on the inflated root are ignored, so addView
        // attaches it with this layout's default parameters.
        RelativeLayout barView = (RelativeLayout) mInflater.inflate(R.layout.actionbar, null);
        addView(barView);

        mTitleView = (TextView) barView.findViewById(R.id.actionbar_title);
        mImageView = (ImageView) barView.findViewById(R.id.actionbar_menu);
        // The menu image, share, font and screen handlers all pass v.getId(), so one listener
        // receives, for example, R.id.actionbar_share when share is tapped.
        mImageView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                actionbarClickedListener.eventOccured(v.getId());
            }
        });
        l3ImageView = (ImageView) barView.findViewById(R.id.actionbar_line3);

        l4ImageView = (ImageView) barView.findViewById(R.id.actionbar_line4);
        l5ImageView = (ImageView) barView.findViewById(R.id.actionbar_line5);

        share = (ImageButton) barView.findViewById(R.id.actionbar_share);
        share.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                actionbarClickedListener.eventOccured(v.getId());
            }
        });

        font = (ImageButton) barView.findViewById(R.id.actionbar_font);
        font.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                actionbarClickedListener.eventOccured(v.getId());
            }
        });
        screen = (ImageButton) barView.findViewById(R.id.actionbar_screen);
        screen.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                actionbarClickedListener.eventOccured(v.getId());
            }
        });
    }

    //=============Public method=============//

    public void setOnItemClickedListener(ActionbarClickedListener actionbarClickedListener) {
        // Only one listener is held, and each call replaces the previous one for all four
        // clickable views.
        this.actionbarClickedListener = actionbarClickedListener;
    }

    /**
     * This overload takes a string resource id, which the TextView resolves to text, not a literal
     * number.
     */
    public void setTitle(int resId) {
        mTitleView.setText(resId);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void hideMenu() {
        // INVISIBLE keeps the view's space in the layout, so neighbouring views stay in place;
        // GONE would let them move.
        mImageView.setVisibility(INVISIBLE);
    }

    public void showMenu() {
        mImageView.setVisibility(VISIBLE);
    }

    public void hidefont() {
        font.setVisibility(INVISIBLE);
    }

    public void showfont() {
        font.setVisibility(VISIBLE);
    }

    public void hideshare() {
        share.setVisibility(INVISIBLE);
    }

    public void hidesearch() {
        share.setVisibility(INVISIBLE);
    }

    public void showscreen() {
        screen.setVisibility(VISIBLE);
    }

    public void hidescreen() {
        screen.setVisibility(INVISIBLE);
    }

    public void showshare() {
        share.setVisibility(VISIBLE);
    }

    public void hideline2() {
        l2ImageView.setVisibility(INVISIBLE);
    }

    public void showline2() {
        l2ImageView.setVisibility(VISIBLE);
    }

    public void hideline3() {
        l3ImageView.setVisibility(INVISIBLE);
    }

    public void showline3() {
        l3ImageView.setVisibility(VISIBLE);
    }

    public void hideline4() {
        l4ImageView.setVisibility(INVISIBLE);
    }

    public void showline4() {
        l4ImageView.setVisibility(VISIBLE);
    }

    public void hideline5() {
        l5ImageView.setVisibility(INVISIBLE);
    }

    public void showline5() {
        l5ImageView.setVisibility(VISIBLE);
    }

    //=============Interfaces=============
    public interface ActionbarClickedListener {
        /**
         * ObjectId is the resource id of the view that was clicked, taken from View.getId().
         */
        void eventOccured(int ObjectId);
    }

}
