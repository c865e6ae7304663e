/*
 * Poll editor panel shown during a live broadcast: the host types a question, picks a duration and
 * fills two to four options with optional gold amounts, then previews or submits the poll.
 * validateInput gates both actions; it collects the options and builds an OptionVoteListInfo.
 * Submission sends a LiveVoteSetUpMessage through HttpManager and applies the reply on the
 * handler. The LiveVoteController acts as shared draft storage: onDestroy writes the unsent form
 * into its voteInfo and onViewCreated reads it back, so the controller must be assigned before the
 * view is created. View creation and clicks run inside AspectJ join points for analytics.
 */
package com.cmcm.game.vote.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.app.common.http.HttpManager;
import com.app.BloodEyeApplication;
import com.app.live.activity.UpLiveActivity;
import com.cmcm.game.vote.LiveVoteController;
import com.cmcm.game.vote.LiveVoteReport;
import com.cmcm.game.vote.bo.OptionItemInfo;
import com.cmcm.game.vote.bo.OptionVoteItemInfo;
import com.cmcm.game.vote.bo.OptionVoteListInfo;
import com.cmcm.game.vote.bo.TimeItemInfo;
import com.cmcm.game.vote.message.LiveVoteSetUpMessage;
import com.cmcm.live.R;
import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.fra.BaseFra;
import com.cmcm.view.AutoRtlImageView;
import com.torrovex.cmvideo.chat.manager.ILiveContext;
import com.torrovex.cmvideo.chat.manager.LiveContextImpl;
import com.torrovex.video.chat.manager.keyboard.IKeyboardManager$OnLiveKeyboardListener;
import com.torrovex.video.chat.manager.keyboard.KeyboardManager;
import com.torrovex.cmvideo.chat.util.CustomToast;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the time, add-option, preview and generate controls,
 * the time dialog's item listener and the keyboard listener.
 */
public class LiveVoteEditFragment extends BaseFra implements View.OnClickListener, LiveVoteSelectTimeAdapter.OnTimeItemClickListener, IKeyboardManager$OnLiveKeyboardListener {
	private static final JoinPoint.StaticPart ON_CREATE_VIEW_PART;
	private static final JoinPoint.StaticPart ON_CLICK_PART;

	public final ILiveContext liveContext = new LiveContextImpl();
	/**
	 * Protected so the click handlers in this package can test it. It stays null until
	 * onViewCreated, so taps before then skip hiding the keyboard.
	 */
	protected KeyboardManager keyboardManager;
    private View rootView;
    private TextView titleText;
    private EditText questionEdit;
    private View timeLayout;
    private TextView timeText;
    private LiveVoteOptionView optionView1;
    private LiveVoteOptionView optionView2;
    private LiveVoteOptionView optionView3;
    private LiveVoteOptionView optionView4;
    private View addOptionLayout;
    private TextView generateText;
    private TextView previewText;
    private View generateLayout;

    /**
     * Holds the 35 duration entries built by loadTimeItems; the same list object is handed to
     * every time dialog.
     */
    private ArrayList<TimeItemInfo> timeItems;
    /**
     * The chosen entry of timeItems. loadTimeItems always leaves it non-null, and onTimeItemClick
     * moves the isSelected flag so that one entry carries it.
     */
    private TimeItemInfo selectedTime;
    /**
     * The open time dialog, or null; the dialog's dismiss listener clears it.
     */
    private LiveVoteSelectTimeDialog timeDialog;

    private String question;
    private ArrayList<OptionItemInfo> options;
    private String userId;
    private String voteId;
    /**
     * Mirrors the last value passed to setPanelVisible.
     */
    public boolean visible = false;

	/**
	 * Set in onAttach; package-private so the history handler can start its activity from it.
	 */
	Activity activity;

	/**
	 * Form snapshot built by the last successful validateInput and handed to the preview dialog.
	 */
	private OptionVoteListInfo voteInfo;
	/**
	 * True while a create request is in flight; it blocks a second submit from repeated taps or
	 * from the preview's start button.
	 */
	private boolean submitting = false;
	/**
	 * Set once a create reply arrives, success or failure; after that, onDestroy no longer saves a
	 * draft.
	 */
	private boolean submitted = false;
	/**
	 * Assigned by the host. It supplies the live and anchor ids for the request, and its voteInfo
	 * carries the draft from one editor instance to the next.
	 */
	public LiveVoteController voteController;

	// Join point metadata for the analytics aspects.
	static {
		Factory factory = new Factory("LiveVoteEditFragment.java", LiveVoteEditFragment.class);
		ON_CREATE_VIEW_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCreateView", "com.cmcm.game.vote.view.LiveVoteEditFragment",
				"android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
				"inflater:container:savedInstanceState", "", "android.view.View"), 105);
		ON_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.cmcm.game.vote.view.LiveVoteEditFragment", "android.view.View", "v", "",
				"void"), 337);
	}

    /**
     * Keeps the ids both in fields and in the arguments bundle; onViewCreated reads them back from
     * the bundle, which survives recreation of the fragment.
     */
    public static LiveVoteEditFragment newInstance(String userId, String voteId) {
		LiveVoteEditFragment fragment = new LiveVoteEditFragment();
		fragment.userId = userId;
		fragment.voteId = voteId;
		Bundle args = new Bundle();
		args.putString("user_id", userId);
		args.putString("vid", voteId);
		fragment.setArguments(args);
        return fragment;
    }

	public static String getVoteListUrl() {
    	return ServerAddressUtils.getServerAddress() + "/app/liveVote/dist/votelist.html";
	}

	@Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// The join point arguments mirror the method parameters; the state array adds the
			// fragment in front and the join point at the end.
			JoinPoint joinPoint = Factory.makeJP(ON_CREATE_VIEW_PART, this, this, new Object[]{inflater, container, savedInstanceState});
			FragmentAspectj aspectj = FragmentAspectj.aspectOf();
			Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
			// The aspect runs the closure, which calls inflateView; its result is the view
			// returned to the framework.
			return (View) aspectj.fragmentOnCreateViewMethod(new LiveVoteEditFragment$AjcClosure1(state).b());
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
    }

    static final View inflateView(final LiveVoteEditFragment fragment, LayoutInflater inflater, ViewGroup container) {
	    // The root view is inflated once and reused, so a repeat onCreateView returns the same
	    // view with its listener still attached.
	    if (null == fragment.rootView) {
		    fragment.rootView = inflater.inflate(R.layout.fragment_live_vote, container, false);
		    fragment.rootView.setOnClickListener(new LiveVoteEditFragment$1(fragment));
	    }
	    return fragment.rootView;
    }

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
	    // Requires the arguments set by newInstance; getArguments must not return null here.
	    Bundle args = getArguments();
	    userId = args.getString("user_id");
	    voteId = args.getString("vid");

	    rootView.findViewById(R.id.common_navigation_back).setOnClickListener(new LiveVoteEditFragment$2(this));

	    ((TextView) rootView.findViewById(R.id.common_navigation_title)).setVisibility(View.GONE);
	    titleText = (TextView) rootView.findViewById(com.torrovex.cmvideo.R.id.oya_view_navigationbar_title);
        titleText.setText(R.string.live_vote_create_poll);
        titleText.setVisibility(View.VISIBLE);

        // Vote list.
	    TextView voteListText = (TextView) rootView.findViewById(R.id.oya_view_navigationbar_rightbtn);
	    voteListText.setText(R.string.live_vote_poll_history);
	    voteListText.setVisibility(View.VISIBLE);
	    voteListText.setOnClickListener(new LiveVoteEditFragment$3(this));

	    AutoRtlImageView backImage = (AutoRtlImageView) rootView.findViewById(R.id.img_left);
	    backImage.setMirrored(false);

        questionEdit = (EditText) rootView.findViewById(R.id.edit_vote_question);
        // Time.
	    timeLayout = rootView.findViewById(R.id.fl_vote_time);
	    timeText = (TextView) rootView.findViewById(R.id.tv_vote_time);
        timeLayout.setOnClickListener(this);
        // Vote options.
        optionView1 = (LiveVoteOptionView) rootView.findViewById(R.id.vote_view_1);
        optionView1.setTitle(R.string.live_vote_option_1);
        optionView2 = (LiveVoteOptionView) rootView.findViewById(R.id.vote_view_2);
        optionView2.setTitle(R.string.live_vote_option_2);
        optionView3 = (LiveVoteOptionView) rootView.findViewById(R.id.vote_view_3);
        optionView3.setTitle(R.string.live_vote_option_3);
        optionView4 = (LiveVoteOptionView) rootView.findViewById(R.id.vote_view_4);
        optionView4.setTitle(R.string.live_vote_option_4);
        addOptionLayout = rootView.findViewById(R.id.ll_add_option);
        addOptionLayout.setOnClickListener(this);

	    generateLayout = rootView.findViewById(R.id.rl_generate);

        // Generate.
	    previewText = (TextView) rootView.findViewById(R.id.tv_vote_preview);
	    previewText.setOnClickListener(this);
	    generateText = (TextView) rootView.findViewById(R.id.tv_vote_generate);
	    generateText.setOnClickListener(this);

	    // Shows the panel and tells a hosting UpLiveActivity that the editor is no longer hidden.
	    setPanelVisible(true);

	    // 输入法
	    keyboardManager = (KeyboardManager) liveContext.getManager("MANAGER_KEYBOARD");
	    keyboardManager.rootView = rootView;
        keyboardManager.addKeyboardListener(this);

	    // The manager's global layout listener is attached to the root view tree; onDestroy
	    // removes the same listener.
	    View root = this.rootView;
	    if (root != null) {
		    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;
		    if (keyboardManager != null) {
			    onGlobalLayoutListener = keyboardManager.globalLayoutListener;
		    }
		    ViewTreeObserver treeObserver = root.getViewTreeObserver();
		    if (treeObserver != null && onGlobalLayoutListener != null) {
			    treeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
		    }
	    }

	    // With no controller, or no saved draft, the durations load with the five-minute default.
	    if (voteController == null) {
		    loadTimeItems(0);
	    } else {
		    OptionVoteListInfo voteListInfo = voteController.voteInfo;
		    if (voteListInfo == null) {
			    loadTimeItems(0);
		    } else {
			    // Restores the draft saved by an earlier onDestroy: the question, the duration and
			    // up to four options.
			    String question = voteListInfo.title;
			    questionEdit.setText(question);
			    loadTimeItems(voteListInfo.confSecond);
			    ArrayList<OptionVoteItemInfo> items = voteListInfo.items;
			    // Only sizes one to four are matched. Option views 3 and 4 are shown as needed,
			    // and with four options the add control is hidden because no slot is left.
			    if (items != null && items.size() != 0) {
				    if (items.size() == 1) {
					    optionView1.setOptionDesc(items.get(0).title);
					    optionView1.setOptionGold(items.get(0).goldNum);
				    } else if (items.size() == 2) {
					    optionView1.setOptionDesc(items.get(0).title);
					    optionView1.setOptionGold(items.get(0).goldNum);
					    optionView2.setOptionDesc(items.get(1).title);
					    optionView2.setOptionGold(items.get(1).goldNum);
				    } else if (items.size() == 3) {
					    optionView1.setOptionDesc(items.get(0).title);
					    optionView1.setOptionGold(items.get(0).goldNum);
					    optionView2.setOptionDesc(items.get(1).title);
					    optionView2.setOptionGold(items.get(1).goldNum);
					    optionView3.setOptionDesc(items.get(2).title);
					    optionView3.setOptionGold(items.get(2).goldNum);
					    optionView3.setVisibility(View.VISIBLE);
				    } else if (items.size() == 4) {
					    optionView1.setOptionDesc(items.get(0).title);
					    optionView1.setOptionGold(items.get(0).goldNum);
					    optionView2.setOptionDesc(items.get(1).title);
					    optionView2.setOptionGold(items.get(1).goldNum);
					    optionView3.setOptionDesc(items.get(2).title);
					    optionView3.setOptionGold(items.get(2).goldNum);
					    optionView3.setVisibility(View.VISIBLE);
					    optionView4.setOptionDesc(items.get(3).title);
					    optionView4.setOptionGold(items.get(3).goldNum);
					    optionView4.setVisibility(View.VISIBLE);
					    addOptionLayout.setVisibility(View.GONE);
				    }
			    }
		    }
	    }
    }

	/**
	 * Builds 10 to 50 seconds in steps of ten, then 1 to 30 minutes, 35 entries in all, and marks
	 * the entry whose seconds equal optionVoteTime. If nothing has matched by the five-minute
	 * entry, that entry becomes the default, and a later match moves the flag. Example: 600
	 * selects 300 at i = 5, then at i = 10 clears it and selects 600; 0 keeps 300; 30 selects the
	 * third seconds entry and skips the default.
	 */
	private void loadTimeItems(long optionVoteTime) {
		timeItems = new ArrayList<>();
    	for (int i = 1; i < 6; i++) {
    		String text = BloodEyeApplication.getContext().getString(R.string.live_vote_poll_time_seconds, "" + i*10);
    		TimeItemInfo info = new TimeItemInfo(i * 10, text);
    		// Zero means no saved duration, so it never matches an entry.
    		if (optionVoteTime != 0 && optionVoteTime == (i * 10)) {
    			info.isSelected = true;
			    selectedTime = info;
		    }
    		timeItems.add(info);
	    }
		for (int i = 1; i < 31; i++) {
			String text = BloodEyeApplication.getContext().getString(R.string.live_vote_poll_time_min, String.valueOf(i));
			TimeItemInfo info = new TimeItemInfo(i * 60, text);
			if (optionVoteTime != 0 && optionVoteTime == (i * 60)) {
				if (selectedTime != null) {
					selectedTime.isSelected = false;
				}
				info.isSelected = true;
				selectedTime = info;
			} else if (i == 5 && selectedTime == null) {
				info.isSelected = true;
				selectedTime = info;
			}
			timeItems.add(info);
		}

		// selectedTime cannot be null here, because the five-minute default fills it when nothing
		// earlier matched.
		if (timeText != null && !TextUtils.isEmpty(selectedTime.label)) {
			timeText.setText(selectedTime.label);
		}
    }

	/**
	 * Shows or hides the root view and reports the hidden state to a hosting UpLiveActivity;
	 * onVoteEditHidden is called only when hiding. Before the view exists, only the activity and
	 * the flag are updated.
	 */
	public final void setPanelVisible(boolean visible) {
		if (null != rootView) {
			if (visible) {
				rootView.setVisibility(View.VISIBLE);
			} else {
				rootView.setVisibility(View.GONE);
			}
		}

		if (activity != null && activity instanceof UpLiveActivity) {
			((UpLiveActivity) activity).setVoteEditHidden(!visible);
			if (!visible) {
				((UpLiveActivity) activity).onVoteEditHidden();
			}
		}

		this.visible = visible;
	}

    @Override
    public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ON_CLICK_PART, this, this, v);
			try {
				// Each tap opens a fresh dialog over the shared timeItems list, with this fragment
				// receiving the pick.
				if (v == timeLayout) {
					timeDialog = LiveVoteSelectTimeDialog.newInstance(activity);
					timeDialog.items = timeItems;
					timeDialog.itemClickListener = this;
					timeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							// Clearing the field keeps onTimeItemClick and onDestroy from
							// dismissing a dialog that is already gone.
							timeDialog = null;
						}
					});
					timeDialog.show();
				} else if (v == addOptionLayout) {
					// Reveals option 3 first, then option 4. Once option 4 is shown, the add
					// control is hidden, which caps the form at four options.
					if (optionView4.getVisibility() == View.GONE && optionView3.getVisibility() == View.VISIBLE) {
						optionView4.setVisibility(View.VISIBLE);
						addOptionLayout.setVisibility(View.GONE);
					} else if (optionView3.getVisibility() == View.GONE) {
						optionView3.setVisibility(View.VISIBLE);
					}
				} else if (v == previewText && validateInput()) {
					LiveVotePreviewDialog previewDialog = LiveVotePreviewDialog.openDialog(activity, new LiveVotePreviewDialog.OnVoteButtonClick() {
						@Override
						public void onVoteStart() {
							// Starting from the preview goes through the generate branch, so
							// validation and the submitting guard apply again.
							generateText.performClick();
						}

						@Override
						public void onVoteCloseConfirmed() {

						}
					});
					previewDialog.voteInfo = voteInfo;
					previewDialog.voting = true;
					previewDialog.creating = true;
					previewDialog.refreshView();
				} else if (v == generateText && validateInput() && voteController != null && !submitting) {
					submitting = true;
					LiveVoteController controller = voteController;
					String questionText = questionEdit.getText().toString().trim();
					// The duration is sent as a decimal string of seconds, for example "300" for
					// five minutes.
					String duration = "" + selectedTime.time;
					// Uses the options that validateInput stored just above.
					String optionsJson = buildOptionsJson();
					AsyncActionCallback callback = new AsyncActionCallback() {
						@Override
						public void onActionResult(final int responseCode, final Object object) {
							// The result is applied on the main handler; the panel and toasts are
							// updated only if the screen is still active.
							{
								handler.post(new Runnable() {
									@Override
									public void run() {
										// Both flags change on every reply. After a failed create
										// the user can submit again, but onDestroy no longer saves
										// a draft.
										submitting = false;
										submitted = true;
										boolean active = isActive();
										if (active) {
											setPanelVisible(false);
										}
										// Success needs code 1 and an OptionVoteListInfo payload.
										// It also clears the controller's draft, so the next
										// editor starts empty.
										if (responseCode == 1 && object != null
												&& object instanceof OptionVoteListInfo) {
											if (voteController != null) {
												voteController.voteInfo = null;
											}
											if (active) {
												CustomToast.show(activity, R.string.live_vote_vote_create_tip, 1000);
											}
											OptionVoteListInfo info = (OptionVoteListInfo) object;
											LiveVoteReport.reportVoteCreate(voteId, userId, info.voteId, 1);
										} else {
											if (active) {
												CustomToast.show(activity, R.string.live_vote_vote_create_errot_tip, 1000);
											}
											// A failure is reported with an empty vote id and code
											// 6.
											LiveVoteReport.reportVoteCreate(voteId, userId, "", 6);
										}
									}
								});
							}
						}
					};
					// The live and anchor ids come from the controller captured before the
					// callback was built.
					LiveVoteSetUpMessage message = new LiveVoteSetUpMessage(controller.liveId, controller.anchorId, questionText, duration, optionsJson, callback);
					HttpManager.getInstance().send(message);
				}
			} finally {
				ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
    }

    /**
     * Serialises the options as a JSON array of objects holding gold_num and title. Returns an
     * empty string when there are no options or a JSONException is raised.
     */
    private String buildOptionsJson() {
        String json = "";
        if (options != null && options.size() != 0) {
            try {
                JSONArray array = new JSONArray();
                for (int i = 0; i < options.size(); i++) {
                    OptionItemInfo info = options.get(i);
                    JSONObject object = new JSONObject();
                    object.put("gold_num", info.goldNum);
                    object.put("title", info.title);
                    array.put(object);
                }
                json = array.toString();
            } catch (JSONException e) {
            }
        }
        return json;
    }

    /**
     * Checks in order: the screen is active, the question is non-empty and not blocked, a duration
     * is chosen, there are at least two options, and each option has at most 20 gold and an
     * unblocked title. Every failure except the inactive and duration checks shows a toast. All of
     * those except the blocked question also report a code (2, 3, 5 or 7). On success it stores
     * question, options and voteInfo.
     */
    private boolean validateInput() {
	    if (!isActive()) {
		    return false;
	    }

        question = questionEdit.getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
        	CustomToast.show(activity, R.string.live_vote_question_check_tip, 1000);
	        LiveVoteReport.reportVoteCreate(voteId, userId, "", 2);
        	return false;
        }

        if (isSensitive(question)) {
	        CustomToast.show(activity, R.string.live_vote_sensitive_check_tip, 1000);
	        return false;
        }

        if (selectedTime == null) {
        	return false;
        }

        options = collectOptions();
        if (options.size() < 2) {
	        CustomToast.show(activity, R.string.live_vote_option_check_tip, 1000);
	        LiveVoteReport.reportVoteCreate(voteId, userId, "", 3);
	        return false;
        }

        for(int i = 0; i < options.size(); i++) {
        	OptionItemInfo info = options.get(i);
        	// An option with 21 gold fails; one with 20 passes.
        	if(info != null && info.goldNum > 20) {
		        CustomToast.show(activity, R.string.live_vote_gold_tip, 1000);
		        LiveVoteReport.reportVoteCreate(voteId, userId, "", 5);
		        return false;
	        }
	        if (info != null && isSensitive(info.title)) {
		        CustomToast.show(activity, R.string.live_vote_sensitive_check_tip, 1000);
		        LiveVoteReport.reportVoteCreate(voteId, userId, "", 7);
		        return false;
	        }
        }

	    voteInfo = buildVoteInfo(options);
        return true;
    }
        
    /**
     * Reads the four option views in order and keeps only non-null results, so a view returning
     * null leaves no gap: non-null results from views 1, 2 and 4 give three entries.
     */
    private ArrayList<OptionItemInfo> collectOptions() {
    	ArrayList<OptionItemInfo> options = new ArrayList<>();
    	OptionItemInfo info1 = optionView1.getOptionItemInfo();
    	if (info1 != null) {
    		options.add(info1);
	    }
    	OptionItemInfo info2 = optionView2.getOptionItemInfo();
	    if (info2 != null) {
		    options.add(info2);
	    }
	    OptionItemInfo info3 = optionView3.getOptionItemInfo();
	    if (info3 != null) {
		    options.add(info3);
	    }
	    OptionItemInfo info4 = optionView4.getOptionItemInfo();
	    if (info4 != null) {
		    options.add(info4);
	    }
	    return options;
    }

	/**
	 * Copies the form into a fresh OptionVoteListInfo: the trimmed question, the selected seconds
	 * and one item per option. hasGold becomes true if any option asks for more than zero gold.
	 * items stays unset when options is null or empty, and selectedTime must be non-null.
	 */
	private OptionVoteListInfo buildVoteInfo(ArrayList<OptionItemInfo> options) {
		OptionVoteListInfo info = new OptionVoteListInfo();
		info.title = questionEdit.getText().toString().trim();
		info.confSecond = selectedTime.time;

		if (options != null && options.size() != 0) {
			ArrayList<OptionVoteItemInfo> voteOptions = new ArrayList<>();
			for (int i = 0; i < options.size(); i++) {
				OptionItemInfo old = options.get(i);
				OptionVoteItemInfo info2 = new OptionVoteItemInfo();
				info2.title = old.title;
				info2.goldNum = old.goldNum;
				voteOptions.add(info2);

				if (old.goldNum > 0) {
					info.hasGold = true;
				}
			}
			info.items = voteOptions;
		}

		return info;
	}

    /**
     * Asks WordCheckManager whether the text is blocked.
     */
    private static boolean isSensitive(String value) {
        return WordCheckManager.getInstance().isBlocked(value, "");
    }

	@Override
	public final void onTimeItemClick(TimeItemInfo item) {
		if (item == null) {
			return;
		}

		if (timeText != null) {
			timeText.setText(item.label);
		}

		if (timeDialog != null) {
			timeDialog.dismiss();
		}


		if (selectedTime != null) {
			selectedTime.isSelected = false;
		}
		item.isSelected = true;
		selectedTime = item;
	}

	/**
	 * True only while the activity exists, is neither destroyed nor finishing, and the fragment is
	 * visible; validation and reply handling depend on it.
	 */
	private boolean isActive() {
		return (activity != null && !activity.isDestroyed() && !activity.isFinishing() && isVisible());
	}

	@Override
	public final void onKeyboardHide() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (generateLayout != null) {
					generateLayout.setVisibility(View.VISIBLE);
				}
			}
		}, 30);
	}

	@Override
	public final void onKeyboardShow() {
		if (generateLayout != null) {
			generateLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (keyboardManager != null) {
			keyboardManager.removeKeyboardListener(this);
		}

		View root = this.rootView;
		if (root != null) {
			ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;
			if (keyboardManager != null) {
				onGlobalLayoutListener = keyboardManager.globalLayoutListener;
			}
			ViewTreeObserver treeObserver = root.getViewTreeObserver();
			if (treeObserver != null && onGlobalLayoutListener != null) {
				treeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
			}
		}

		if (timeDialog != null) {
			timeDialog.dismiss();
		}

		if (!submitted) {
			// The draft comes straight from collectOptions, so it is saved even when the form
			// would fail validation.
			OptionVoteListInfo voteInfo = buildVoteInfo(collectOptions());
			if (voteController != null) {
				voteController.voteInfo = voteInfo;
			}
		}
	}

	/**
	 * Rethrows the throwable unchanged, letting checked exceptions pass through onCreateView and
	 * onClick.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
