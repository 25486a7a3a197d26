/*
 * Attaches a fragment's layout views to the fragment's fields by id, and wires three of those
 * views to click handlers on the fragment. The constructor runs once with the inflated root, finds
 * each required view, casts it into the matching field, and gives the play button and the left and
 * right containers listeners that call onIvPlayClicked, onLlLeftClicked and onLlRightClicked.
 * unbind is the required closing call: it nulls every bound field and detaches the three
 * listeners, and it may run only once per binding.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenvonia.modulecourse.view.SimpleVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import res.Ids;

public class TeachFileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is what marks the
   * binding as cleared.
   */
  private TeachFileFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; each anonymous listener
   * captures target, so a listener left attached would keep the fragment reachable from its view.
   */
  private View playView;

  private View leftView;

  private View rightView;

  public TeachFileFragment_ViewBinding(final TeachFileFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in the message, so the layout must contain every one of
    // these ids.
    target.ivTeachFile = Utils.findRequiredViewAsType(source, Ids.iv_teach_file, "field 'ivTeachFile'", ImageView.class);
    target.tvTeachFile = Utils.findRequiredViewAsType(source, Ids.tv_teach_file, "field 'tvTeachFile'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, Ids.video_view, "field 'videoView'", SimpleVideoView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, Ids.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.rlFragmentTeachFile = Utils.findRequiredViewAsType(source, Ids.rl_fragment_teach_file, "field 'rlFragmentTeachFile'", RelativeLayout.class);
    target.civNote = Utils.findRequiredViewAsType(source, Ids.civ_note, "field 'civNote'", CircleImageView.class);
    View view;
    // The view is held as a plain View first, so that one instance can be cast into the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, Ids.iv_play, "field 'ivPlay' and method 'onIvPlayClicked'");
    target.ivPlay = Utils.castView(view, Ids.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // is handled, so a fast double tap reaches onIvPlayClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPlayClicked();
      }
    });
    target.seekbarMediacontroller = Utils.findRequiredViewAsType(source, Ids.seekbar_mediacontroller, "field 'seekbarMediacontroller'", SeekBar.class);
    target.tvTimeCurrent = Utils.findRequiredViewAsType(source, Ids.tv_time_current, "field 'tvTimeCurrent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, Ids.tv_time, "field 'tvTime'", TextView.class);
    target.llMediacontroller = Utils.findRequiredViewAsType(source, Ids.ll_mediacontroller, "field 'llMediacontroller'", LinearLayout.class);
    target.ivVolume = Utils.findRequiredViewAsType(source, Ids.iv_volume, "field 'ivVolume'", ImageView.class);
    target.tvVolumePercentage = Utils.findRequiredViewAsType(source, Ids.tv_volume_percentage, "field 'tvVolumePercentage'", TextView.class);
    target.rlVolume = Utils.findRequiredViewAsType(source, Ids.rl_volume, "field 'rlVolume'", RelativeLayout.class);
    target.ivBright = Utils.findRequiredViewAsType(source, Ids.iv_bright, "field 'ivBright'", ImageView.class);
    target.tvBrightPercentage = Utils.findRequiredViewAsType(source, Ids.tv_bright_percentage, "field 'tvBrightPercentage'", TextView.class);
    target.rlBright = Utils.findRequiredViewAsType(source, Ids.rl_bright, "field 'rlBright'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, Ids.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, Ids.tv_right, "field 'tvRight'", TextView.class);
    // The left and right containers go through the same find, cast, store and listen steps as the
    // play button.
    view = Utils.findRequiredView(source, Ids.ll_left, "field 'llLeft' and method 'onLlLeftClicked'");
    target.llLeft = Utils.castView(view, Ids.ll_left, "field 'llLeft'", LinearLayout.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlLeftClicked();
      }
    });
    view = Utils.findRequiredView(source, Ids.ll_right, "field 'llRight' and method 'onLlRightClicked'");
    target.llRight = Utils.castView(view, Ids.ll_right, "field 'llRight'", LinearLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlRightClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be nulled first while the fragment's view fields are still
    // cleared through it.
    TeachFileFragment target = this.target;
    // A second call finds target already null and throws here, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeachFile = null;
    target.tvTeachFile = null;
    target.videoView = null;
    target.rvQuestion = null;
    target.rlFragmentTeachFile = null;
    target.civNote = null;
    target.ivPlay = null;
    target.seekbarMediacontroller = null;
    target.tvTimeCurrent = null;
    target.tvTime = null;
    target.llMediacontroller = null;
    target.ivVolume = null;
    target.tvVolumePercentage = null;
    target.rlVolume = null;
    target.ivBright = null;
    target.tvBrightPercentage = null;
    target.rlBright = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llLeft = null;
    target.llRight = null;

    // Listeners are removed before the stored references are dropped; after this the binding holds
    // no views.
    playView.setOnClickListener(null);
    playView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
