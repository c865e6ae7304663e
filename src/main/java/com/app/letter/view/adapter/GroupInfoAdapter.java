/*
 * Renders the rows of a group's info page from a list of integer row codes and handles taps on
 * those rows. getView reads each code from itemTypes and binds one of eleven row layouts from the
 * shared groupDetail, keeping a holder object in each row's tag. onClick is registered on the
 * bound views and branches on the tapped view's id. Depending on the row it opens another screen,
 * posts a settings request through GroupPresenter or HttpManager, shows a confirm dialog, or calls
 * the host's OnGroupInfoListener. groupDetail, spanCount and context are read while binding, and
 * handler and topSwitching only on taps, so the host must assign each before it is needed.
 */
package com.app.letter.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import text.TextJoiner;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpManager;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.legion.DefaultDialogBuilder;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.GroupTagInfo;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.letter.view.activity.GroupMemeberListActivity;
import com.app.letter.view.activity.GroupQuaSetActivity;
import com.app.letter.view.activity.GroupTagAct;
import com.app.letter.view.chat.GroupTagUtil;
import com.app.letter.view.ui.FamilyBadgeView;
import com.app.letter.view.ui.GroupUrls;
import com.app.letter.view.ui.MyRecylerView;
import com.app.livesdk.StringDecoder;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import text.StringConcat;
import com.app.notification.ActivityAct;
import com.app.report.ReportSender;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountUtil;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;
import app.dynamic.request.ApiRequestMessage;
import com.app.wep2app.KeyBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * List adapter and click handler for the group info page. It is both the data source and the
 * single OnClickListener for most tappable views in its rows.
 */
public final class GroupInfoAdapter extends BaseAdapter implements View.OnClickListener {
    public static final int defaultType = 0;

	
    /**
     * Group shown on the page, read by every row and by onClick, which takes the owner's userId
     * from it for requests and reports. Most branches dereference it without a null check, so it
     * must be set before the list is bound.
     */
    public GroupDetailBo      groupDetail;		
		
    /**
     * Passed to GroupPresenter.quitGroup when a member who is not the owner confirms leaving; that
     * is its only use here.
     */
    public Handler			   handler;	
    
    /**
     * Used for inflating, toasts and dialogs. onClick casts it to Activity for the member list,
     * tag and qualification screens, and checks for BaseActivity before showing or dismissing a
     * loading dialog.
     */
    public Context            context;
	
    /**
     * Row codes in display order, one Integer per row. getCount returns its size and getView casts
     * each entry to Integer, so an element of any other type throws ClassCastException.
     */
    public ArrayList   itemTypes;	
    /**
     * Grid adapter of the member row. It is replaced each time that row's layout is inflated anew,
     * and getView adds members to whichever instance it made last.
     */
    public GridMemberAdapter     memberAdapter;
    
    /**
     * Column count of the member grid. It is also the unit for how many members are shown, at most
     * two rows' worth.
     */
    public int                spanCount;
    
    /**
     * Guard for the pin-to-top toggle, true while its request is in flight so repeated taps are
     * dropped. It is not created here and must be assigned before that toggle is tapped.
     */
    public AtomicBoolean      topSwitching;
    
    /**
     * When true, the title row shows the badge instead of the tag, and the family-settings row
     * shows the owner instead of the set-main button.
     */
    public boolean 		   isOwner;	
    /** Whether the member grid is unfolded (GroupInfoActivity starts it folded; nothing reads it yet). */
    public boolean expanded;
    /**
     * Host callbacks. The field may be null, and the mute and capacity rows check it before
     * calling.
     */
    public OnGroupInfoListener listener;
  
    @Override
	public int getCount() {
		return  itemTypes.size();
	}
    
	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	@Override
	public Object getItem(int arg0) {
		return null;
	}
	
	/**
	 * BaseAdapter's default getViewTypeCount is 1, so convertView can come from a row of any type.
	 * Each case therefore checks the class of the holder in the tag and inflates a fresh layout
	 * when it does not match. Views are inflated with a null parent and returned as the row.
	 */
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		int itemType = (Integer)itemTypes.get(position) ;
		
    	switch (itemType) {
		case 1:{ // title
			
			TitleViewHolder vh;
			if (view != null && view.getTag() instanceof TitleViewHolder ) {
				vh =  (TitleViewHolder)view.getTag();
			}else {
				vh = new TitleViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_group_info_title, null);
				vh.mDescTv = view.findViewById(R.id.txt_fam_desc);
				vh.mNameTv = view.findViewById(R.id.txt_fam_name);
				vh.badge  = view.findViewById(R.id.badge_family);
				vh.mTagTv = view.findViewById(R.id.txt_fam_tag);
				vh.mHintLL = view.findViewById(R.id.ll_kingdom_tip);			
				view.setTag(vh);
			}
			vh.mDescTv.setText(groupDetail.groupName );
			vh.mNameTv.setAppText(groupDetail.owner.nickname );

			// Groups the viewer does not own and that are not level one show their first tag's
			// name and hide the badge. Owners and level-one groups show the badge at
			// groupDetail.permission instead.
			if(!isOwner&&!groupDetail.isLevelOne()){
				vh.badge.setVisibility(View.GONE);
				if(groupDetail!=null&&groupDetail.tags!=null&&groupDetail.tags.size()>0)
				{
					vh.mTagTv.setVisibility(View.VISIBLE);
					vh.mTagTv.setText( GroupTagUtil.findTagName(((GroupTagInfo) groupDetail.tags.get(0)).id));
					
				}else{
					vh.mTagTv.setVisibility(View.GONE);
				}

			}else {
				vh.badge.setVisibility(View.VISIBLE);
				vh.badge.setLevel(groupDetail.permission);
				vh.badge.setOnClickListener(this);
				String userId = groupDetail.getOwner().userId;
				// The third argument is 1 when the badge is shown; onClick sends the same call
				// with 2 on a tap. getView runs on every rebind, so a show is reported each time
				// the row is bound.
				ReportSender.sendAppeal(groupDetail.permission, 10, 1, userId);
				vh.mTagTv.setVisibility(View.GONE);
				// The name is capped at 220dp only in the badge case, leaving room for the badge
				// beside it.
				vh.mNameTv.setMaxWidth(DisplayUtils.dipToPxRounded(220.0F));
			}
			// The hint strip is hidden only at level 3 and shown at every other level.
			if (groupDetail.getLevel() == 3) {
				vh.mHintLL.setVisibility(View.GONE);
			}else{
				vh.mHintLL.setVisibility(View.VISIBLE);
			}
			break;}

		case 2: { // monthly rank
			// With no rank text the row becomes a bare 1x1 view with no tag. When that view is
			// recycled it fails the holder check, so the rank layout is inflated again.
			if (groupDetail == null || TextUtils.isEmpty(groupDetail.tag)) {
				view = new View(context);
				view.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
				break;
			}

			MonthRankViewHolder vh;
			if (view != null
					&& view.getTag() instanceof MonthRankViewHolder) {
				vh = (MonthRankViewHolder) view.getTag();
			} else {
				vh = new MonthRankViewHolder();
				view = LayoutInflater.from(context).inflate(
						R.layout.item_group_rank, null);
				vh.mNumber = view.findViewById(R.id.tv_number);
				vh.rootView = view.findViewById(R.id.layout_info_rank);
				view.setTag(vh);
			}
			view.setOnClickListener(this);
			vh.mNumber.setText(groupDetail.tag);
			break;}

		case 3: { // member list
			MemberViewHolder vh;		
			// spanCount is read once so that the grid's column count and the row limits below
			// agree within one bind.
			int mSpanCount = spanCount;
			if (view != null && view.getTag() instanceof MemberViewHolder ) {
				vh =  (MemberViewHolder)view.getTag();
			}else {
				vh = new MemberViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_group_info_member, null);
				vh.mTitle = (LMTextView)view.findViewById(R.id.txt_info_member_title);
				vh.mNumberTv = (LMTextView)view.findViewById(R.id.txt_info_member_num);
				vh.mRecylerView = (MyRecylerView)view.findViewById(R.id.txt_info_member_list);
				vh.layout = view.findViewById(R.id.layout_info_member);
				vh.line = view.findViewById(R.id.line_info_member_list);
				view.setTag(vh);
				
				
				// The grid manager and its adapter are made only when this layout is inflated; a
				// recycled row keeps its grid and its adapter.
				vh.mRecylerView.setLayoutManager(new GridLayoutManager(context,mSpanCount));
				GridMemberAdapter adapter = new GridMemberAdapter();
				adapter.items = new ArrayList<>();
				adapter.context = context;
				adapter.inflater = LayoutInflater.from(context);
				memberAdapter = adapter;
				vh.mRecylerView.setAdapter(adapter);
				
			}
			List<UserInfo> members = null;
			// Role -1 hides the divider under the list; the family-settings row also hides the
			// set-main entry for that role.
			if (groupDetail.role == -1) {
				vh.line.setVisibility(View.GONE);
			}			

			// The shift doubles the span, giving two rows. With spanCount 5, 12 members are cut to
			// the first 10, 7 members are all shown over two rows, and 4 members fit one row.
			if (groupDetail.members.size() > (mSpanCount << 1)) {
				members = groupDetail.members.subList(0,(mSpanCount << 1) );
			}else if (groupDetail.members.size() > mSpanCount)
			{
				members = groupDetail.members;
			}else {
				members = groupDetail.members;
				// When the members fit one row, the grid height is fixed at 64dp.
				final ViewGroup.LayoutParams layoutParams = vh.mRecylerView.getLayoutParams();
				layoutParams.height = DisplayUtils.dipToPxRounded(64.0F);
				vh.mRecylerView.setLayoutParams(layoutParams);
			}

			// add only members that are not shown yet
			GridMemberAdapter adapter = memberAdapter;
			// contains relies on UserInfo.equals, so a member equal to one already listed is
			// skipped. items therefore only grows across rebinds.
			for (int index = 0; index < members.size(); index++) {
				if (!adapter.items.contains(members.get(index))) {
					adapter.items.add(members.get(index));
				}
			}
			adapter.notifyDataSetChanged();

			// This shows groupDetail.limit, not the size of the member list.
			vh.mNumberTv.setText("" + groupDetail.limit);
			if (groupDetail.isLevelOne()) {
				vh.mTitle.setAppText(R.string.kingdom_member);
			}else {
				vh.mTitle.setAppText(R.string.fam_member);
			}
			vh.layout.setOnClickListener(this);
			break;
		}
			
			
		case 5: { // mute all
			AllMuteViewHolder vh;		
			if (view != null && view.getTag() instanceof AllMuteViewHolder ) {
				vh =  (AllMuteViewHolder)view.getTag();
			}else {
				vh = new AllMuteViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_group_info_all_mute, null);
				vh.layout = view.findViewById(R.id.layout_info_all_mute);
				vh.tv_invite_title = (LMTextView)view.findViewById(R.id.title);
				view.setTag(vh);
			}
			// An unverified group shows the all_mute text; a verified one shows all_mute_disabled.
			vh.tv_invite_title.setAppText(!groupDetail.verified ? R.string.all_mute: R.string.all_mute_disabled);
			vh.layout.setTag(groupDetail);
			vh.layout.setOnClickListener(this);
			break;}

		case 4: { // invite
			InviteViewHolder vh;		
			if (view != null && view.getTag() instanceof InviteViewHolder ) {
				vh =  (InviteViewHolder)view.getTag();
			}else {
				vh = new InviteViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_group_info_invite, null);
				vh.layout = view.findViewById(R.id.layout_info_invite);
				vh.tv_invite_title = (TextView)view.findViewById(R.id.tv_invite_title);
				view.setTag(vh);
			}

			vh.layout.setTag(groupDetail);
			vh.layout.setOnClickListener(this);
			break;}
			
		case 7:{ // join qualification
			QuaViewHolder vh;		
			if (view != null && view.getTag() instanceof QuaViewHolder ) {
				vh =  (QuaViewHolder)view.getTag();
			}else {
				vh = new QuaViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_group_info_qua, null);
				vh.layout = view.findViewById(R.id.layout_info_qua);
				vh.mshowtv = (LMTextView)view.findViewById(R.id.tv_info_qua);
				view.setTag(vh);
			}
			// rank 0 shows group_apply_all and rank 1 shows group_apply_friend. Any other value,
			// for example 2, shows group_apply_none.
			if(groupDetail.rank==0)
			{
				vh.mshowtv.setText(R.string.group_apply_all );
			}else if(groupDetail.rank==1)
			{
				vh.mshowtv.setText(R.string.group_apply_friend );
			}else
			{
				vh.mshowtv.setText(R.string.group_apply_none );
			}
			vh.layout.setTag(groupDetail);
			vh.layout.setOnClickListener(this);
			break;}
		
		case 8:{ // notification settings
			NotifiSetViewHolder vh;		
			if (view != null && view.getTag() instanceof NotifiSetViewHolder ) {
				vh =  (NotifiSetViewHolder)view.getTag();
			}else {
				vh = new NotifiSetViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_group_info_notifi, null);
				vh.mMsgSwitchIv = (BaseImageView) view.findViewById(R.id.img_info_notifi);
				vh.mTopSwitchIv = (BaseImageView) view.findViewById(R.id.img_info_top);
				vh.mMessageSwitchTv = (TextView) view.findViewById(R.id.tv_receive_msg_switch);
				vh.mMessageTopTv = (TextView) view.findViewById(R.id.tv_message_top);
				view.setTag(vh);
			}
			StringConcat.concat(TextJoiner.join("", "",
					StringDecoder.decode("", ""),
					"",
					""), StringDecoder.decode("", ""));
			// A quota of 0 shows the receive switch off, and any other value shows it on. The top
			// switch is on only when deadline is exactly 1.
			if (groupDetail.quota == 0) {
				vh.mMsgSwitchIv.setImageResource(R.drawable.check_off);
			}else {
				vh.mMsgSwitchIv.setImageResource(R.drawable.check_on);
			}
			if (groupDetail.deadline == 1) {
				vh.mTopSwitchIv.setImageResource(R.drawable.check_on);
			}else {
				vh.mTopSwitchIv.setImageResource(R.drawable.check_off);
			}
			if (groupDetail.getLevel() == 1) {
				vh.mMessageSwitchTv.setText(R.string.switch_kingdom);
				vh.mMessageTopTv.setText(R.string.switch_kingdom_top);
			}else {
				vh.mMessageSwitchTv.setText(R.string.switch_fam);
				vh.mMessageTopTv.setText(R.string.switch_fam_top);
			}
			// The tag holds the quota from the time of binding, and onClick flips that value. A
			// rebind is needed after groupDetail.quota changes so the tag follows it.
			vh.mMsgSwitchIv.setTag(groupDetail.quota);
			vh.mMsgSwitchIv.setOnClickListener(this);
			vh.mTopSwitchIv.setOnClickListener(this);
			break;}
			
		case 6:{ // family settings
			FAMViewHolder vh;		
			if (view != null && view.getTag() instanceof FAMViewHolder ) {
				vh =  (FAMViewHolder)view.getTag();
			}else {
				vh = new FAMViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_group_info_family, null);
				vh.mSetMain = view.findViewById(R.id.img_info_setmain);
				vh.mSetMainContainer = (FrameLayout) view.findViewById(R.id.fl_info_setmain);
				vh.mSetMainTxt = view.findViewById(R.id.txt_info_setmain);
				vh.mMemberMainContainer = (LinearLayout) view.findViewById(R.id.ll_member_main_container);
				vh.mMemberMainIcon = (LMCommonImageView) view.findViewById(R.id.img_member_main_icon);
				vh.mMemberMainName = (TextView) view.findViewById(R.id.txt_member_main_name);
				vh.mMemberMainIcon.setBorder(1,
						Color.parseColor(StringConcat.concat(StringDecoder.decode("",
						""), StringDecoder.decode("", ""))));
				vh.line = view.findViewById(R.id.line_unblock);
				vh.unblockLayout = view.findViewById(R.id.layout_unblock);
				vh.activityLine = view.findViewById(R.id.line_activity);
				vh.activityLayout = view.findViewById(R.id.layout_activity);
				view.setTag(vh);
			}

			// For the owner, or when subType is 1, the owner's avatar and name are shown. The
			// container is disabled and gets no listener, so taps on it do nothing.
			if (isOwner || (groupDetail.subType == 1) ) {
				vh.mSetMain.setVisibility(View.GONE);
				vh.mMemberMainContainer.setVisibility(View.VISIBLE);
				vh.mSetMainContainer.setEnabled(false);
				vh.mMemberMainIcon.loadImage(0, groupDetail.owner.avatarUrl);
				vh.mMemberMainName.setText(groupDetail.owner.nickname);
			}else {
				vh.mSetMain.setVisibility(View.VISIBLE);
				vh.mMemberMainContainer.setVisibility(View.GONE);
				vh.mSetMainContainer.setEnabled(true);
				vh.mSetMainTxt.setText(R.string.upgrade_set_fam_main);
				// subType goes in the image's tag; in the other case the tag is left as it was.
				vh.mSetMain.setTag(groupDetail.subType);
				vh.mSetMainContainer.setOnClickListener(this);
			}

			// The set-main entry is hidden entirely for role -1, whichever content was chosen
			// above.
			if (groupDetail.role != -1) {
				vh.mSetMainContainer.setVisibility(View.VISIBLE);
			}else {
				vh.mSetMainContainer.setVisibility(View.GONE);
			}

			// The unblock row appears only at permission 4 or above and role 0, and each bind
			// reports its show with 1 in the third argument.
			if (groupDetail.permission >= 4 && groupDetail.role == 0) {
				vh.line.setVisibility(View.VISIBLE);
				vh.unblockLayout.setVisibility(View.VISIBLE);
				vh.unblockLayout.setOnClickListener(this);
				String userId = groupDetail.getOwner().userId;
				ReportSender.sendAppeal(groupDetail.permission, 11, 1, userId);
			}else {
				vh.line.setVisibility(View.GONE);
				vh.unblockLayout.setVisibility(View.GONE);
			}

			// below permission 3 the entry depends on a config switch
			boolean activityEnabled = true;
			// At permission 3 or above the lookup is skipped, and role 0 alone decides whether the
			// activity row shows.
			if (groupDetail.permission < 3) {
				String configKey = KeyBuilder.build(StringDecoder.decode("",
						""), StringDecoder.decode("", ""));
				// Below permission 3, the entry shows only when the lookup returns exactly 1.
				activityEnabled = androidx.work.impl.workers.a_2.a(0, "", "",
						StringDecoder.decode("", ""), configKey) == 1;
			}
			if (activityEnabled && groupDetail.role == 0) {
				vh.activityLayout.setVisibility(View.VISIBLE);
				vh.activityLine.setVisibility(View.VISIBLE);
				vh.activityLayout.setOnClickListener(this);
				String userId = groupDetail.getOwner().userId;
				// The show is reported with 1 in the third argument; onClick reports the tap with
				// 2.
				ReportSender.sendWarning(groupDetail.role, 8, 1, 0, userId);
			}else {
				vh.activityLayout.setVisibility(View.GONE);
				vh.activityLine.setVisibility(View.GONE);
			}
			break;}
			
		case 9:{ // tag
			TagViewHolder vh;		
			if (view != null && view.getTag() instanceof TagViewHolder ) {
				vh =  (TagViewHolder)view.getTag();
			}else {
				vh = new TagViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_group_info_tag, null);
				vh.layout = view.findViewById(R.id.layout_info_tag);
				vh.mTagTv = (LMTextView)view.findViewById(R.id.layout_info_name);
				view.setTag(vh);
			}
			// With no tags, group_tag_null is shown; otherwise the name of the first tag's id is
			// shown.
			if(groupDetail==null||groupDetail.tags==null||groupDetail.tags.size()==0)
				vh.mTagTv.setText( R.string.group_tag_null);
			else
				vh.mTagTv.setText( GroupTagUtil.findTagName(((GroupTagInfo) groupDetail.tags.get(0)).id));
			// The tag-row branch of onClick reads its group from this tag, while the other
			// branches read the groupDetail field.
			vh.layout.setTag(groupDetail);
			vh.layout.setOnClickListener(this);
			break;}
			
		case 10:{ // member capacity
			ExpandMemberViewHolder vh;		
			if (view != null && view.getTag() instanceof ExpandMemberViewHolder ) {
				vh =  (ExpandMemberViewHolder)view.getTag();
			}else {
				vh = new ExpandMemberViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_group_expand_member, null);
				view.setTag(vh);	
				vh.rootView = view.findViewById(R.id.layout_root);
				vh.mbrCntTv = (LMTextView)view.findViewById(R.id.txt_mbr_count);
			}
			// Without a group, the count keeps whatever text the view already had.
			if (null != groupDetail) {
				vh.mbrCntTv.setText("" + groupDetail.capacity);
			}
			// A new listener is made on every bind. It reads the listener field when tapped, so a
			// listener assigned after binding is still used.
			vh.rootView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// the expand-member row raises the member quota: the page's expandMember (GroupManagerAct stood nowhere)
					if (listener != null) {
						listener.expandMember();
					}
				}
			});
			break;}
			
		case 11:{ // dismiss / quit button
			BottomBtnViewHolder vh;		
			if (view != null && view.getTag() instanceof BottomBtnViewHolder ) {
				vh =  (BottomBtnViewHolder)view.getTag();
			}else {
				vh = new BottomBtnViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_group_info_btn, null);
				vh.mBottomBtn = view.findViewById(R.id.tv_info_dismiss);
				view.setTag(vh);
			}
			// There are four texts: dismiss or quit, for a kingdom (level one) or a group, and
			// role 0 picks dismiss.
			if (groupDetail.isLevelOne()) {
				if (groupDetail.role == 0) {
					vh.mBottomBtn.setText(R.string.kingdom_dismiss_btn);
				}else {
					vh.mBottomBtn.setText(R.string.kingdom_quit_btn);
				}
			}else {
				if (groupDetail.role == 0) {
					vh.mBottomBtn.setText(R.string.group_dismiss);
				}else {
					vh.mBottomBtn.setText(R.string.group_quit);
				}
			}
			
			vh.mBottomBtn.setTag(groupDetail);	
			vh.mBottomBtn.setOnClickListener(this);
			break;}


		// Unknown row codes bind nothing and return convertView as given.
		default:
			break;
		}
    	
		return view;
	}



	/**
	 * Dispatches on the id of the tapped view. Every branch ends at the analytics call at the
	 * bottom, and the two branches that return early make that call themselves first.
	 */
	@Override
    public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.layout_info_member) {
			// Request code 12; the host's onActivityResult must match it. The qualification screen
			// uses 13 and the tag screen uses 14.
			GroupMemeberListActivity.launch((Activity) context,groupDetail,12);
			String userId = groupDetail.getOwner().userId;
			ReportSender.sendWarning(groupDetail.role, 1, 2, 0, userId);
		} else if (id == R.id.layout_info_invite) {
			GroupInviteActivity.startForGroup(context, groupDetail);
			String inviteUserId = groupDetail.getOwner().userId;
			ReportSender.sendWarning(groupDetail.role, 2, 2, 0, inviteUserId);
		} else if (id == R.id.layout_info_tag) {
			Activity act = (Activity) context;
			GroupDetailBo detail = (GroupDetailBo) v.getTag();
			// The tag screen opens only when the detail taken from the row's tag has an owner with
			// a non-empty userId.
			if (act != null && detail != null && detail.getOwner() != null && !TextUtils.isEmpty(detail.getOwner().userId)) {
				Intent intent = new Intent(act, GroupTagAct.class);
				intent.putExtra(GroupTagAct.EXTRA_GROUP_DETAIL, detail);
				act.startActivityForResult(intent, 14, null);
			}
		} else if (id == R.id.tv_info_dismiss) {
			// Role 0 gets the dismiss confirm dialog; any other role gets the quit dialog.
			if (groupDetail.role == 0) {
				// When the owner's age field is 3, a toast is shown and no dialog opens.
				if(groupDetail.getOwner().age==3){
					ToastUtils.showToastResId(context, R.string.anchor_sub_group_can_not_dissolved, Toast.LENGTH_SHORT);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return ;
				}
				// The group is captured at tap time, so the dialog acts on this group even if the
				// field changes before confirmation.
				final GroupDetailBo detail = groupDetail;
				String confirmMessageTxt = "";
				if (detail.isLevelOne()) {
					confirmMessageTxt = ResourceManager.getInstance().getString(R.string.msg_kingdom_dimiss_confirm);
				}else {
					confirmMessageTxt = ResourceManager.getInstance().getString(R.string.group_dimiss_confirm);
				}
				
				DefaultDialogBuilder builder = new DefaultDialogBuilder(context);
				builder.layoutRes = R.layout.dialog_default_confirm_layout;
				builder.content = confirmMessageTxt;
				builder.showCheckbox =  true;
				// Confirmation is handed to GroupActionClickListener together with this adapter
				// and the captured detail.
				builder.confirmListener = new GroupActionClickListener(this, detail);
				builder.build();
			}else {
				final GroupDetailBo detail = groupDetail;
				MyAlertDialog$Builder builder = new MyAlertDialog$Builder(context);
				int msgRes = R.string.group_fam_dimiss_confirm;
				if (detail.isLevelOne()) {
					msgRes = R.string.group_kingdom_dimiss_confirm;
				}
				builder.setMessage(msgRes);
				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int arg1) {
						dialog.dismiss();
					}
				});
				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int arg1) {
						dialog.dismiss();
						// The adapter's handler is passed on, so it must be set before a quit is
						// confirmed.
						GroupPresenter.getInstance().quitGroup(detail.getOwner().userId, handler);
					}
				});
				builder.showIsOutsideCancelable(true);
			}
		} else if (id == R.id.layout_info_qua) {
			Activity act = (Activity) context;
			Intent intent = new Intent();
			intent.setClass(act, GroupQuaSetActivity.class);
			intent.putExtra(StringConcat.concat(StringDecoder.decode("", ""),
					StringDecoder.decode("", "")), groupDetail);
			act.startActivityForResult(intent, 13);
		} else if (id == R.id.img_info_notifi) {
			// The value is flipped from the bound tag, so 1 sends 0 and 0 sends 1. The current
			// deadline is sent unchanged with it.
			final int quotaOld = (Integer) v.getTag();
			GroupPresenter.getInstance().setMemberPermission(
					groupDetail.getOwner().userId, 
					1-quotaOld, groupDetail.deadline, 
					new GroupPresenter.SetQuotaCallback() {

						@Override
						public void onResult(boolean isSuccess) {
							if (isSuccess) {
								ToastUtils.showToastResId(context, R.string.opt_succeed, Toast.LENGTH_SHORT);
							}else {
								ToastUtils.showToastResId(context, R.string.opt_failed, Toast.LENGTH_SHORT);
								groupDetail.quota = 1 -quotaOld;
							}
						}
					}
			);
		} else if (id == R.id.img_info_top) {
			// If a request is already in flight, the tap is only tracked and dropped.
			if (!topSwitching.compareAndSet(false, true)) {
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			// The deadline is flipped the same way, 1 to 0 and 0 to 1, and is sent with the
			// current quota.
			final int deadOld = groupDetail.deadline;
			GroupPresenter.getInstance().setMemberPermission(
					groupDetail.getOwner().userId, 
					groupDetail.quota, 1-deadOld, 
					new GroupPresenter.SetQuotaCallback() {

						@Override
						public void onResult(boolean isSuccess) {
							if (isSuccess) {
								ToastUtils.showToastResId(context, R.string.opt_succeed, Toast.LENGTH_SHORT);
							}else {
								ToastUtils.showToastResId(context, R.string.opt_failed, Toast.LENGTH_SHORT);
								groupDetail.deadline = 1 - deadOld;
							}
						}
						@Override
						public void onFinish() {
							// Releases the guard when the request ends. Without it, every later
							// tap on the top switch would be dropped.
							topSwitching.set(false);
						}
					}
			);
		} else if (id == R.id.fl_info_setmain) {
			// The loading dialog is shown only when the context is a BaseActivity; onFinish checks
			// the same before dismissing it.
			if (context instanceof BaseActivity) {
				((BaseActivity)context).showLoadingDialog();
			}	
			// kind 19 of the api requests makes the group the user's main group (answered with when it may change again)
			ApiRequestMessage message = new ApiRequestMessage(false, 19);
			// Both values are assigned before addSignature, and the callback before send.
			message.firstValue = groupDetail.getOwner().userId;
			message.secondValue = AccountManager2.instance.getAccount().userId;
			message.addSignature();
			message.setCallback(new GroupPresenter.SetQuotaCallback() {

				@Override
				public void onFinish() {
					if (context instanceof BaseActivity) {
						((BaseActivity)context).dismissLoadingDialog();
					}						
				}

				@Override
				public void onResult(boolean isSuccess) {
					if (isSuccess) {
						ToastUtils.showToastResId(context, R.string.opt_succeed, Toast.LENGTH_SHORT);
					}else {
						ToastUtils.showToastResId(context, R.string.opt_failed, Toast.LENGTH_SHORT);
					}					
				}
			});
			HttpManager.getInstance().send(message);
		} else if (id == R.id.layout_unblock) {
			String userId = groupDetail.getOwner().userId;
			// The tap is reported with 2, matching the show reported with 1 while binding.
			ReportSender.sendAppeal(groupDetail.permission, 11, 2, userId);
			AppGlobals.commonInfo.feedbackJumpToChat(context, 3);
		} else if (id == R.id.layout_activity) {
			String userId = groupDetail.getOwner().userId;
			// A new builder is made from GroupUrls.helpAndCare on each tap, so the appended owner
			// parameter does not build up across taps.
			StringBuilder url = new StringBuilder(GroupUrls.helpAndCare);
			StringBuilder params = new StringBuilder();
			ActivityAct.startWithFullScreen(context,
					url.append(AnchorSubJsonUtils.appendKeyAndValue("", "",
					StringDecoder.decode("", ""), params, userId)).toString(), true);
			String owerId = groupDetail.getOwner().userId;
			ReportSender.sendWarning(groupDetail.role, 8, 2, 0, owerId);
		} else if (id == R.id.badge_family) {
			String userId = groupDetail.getOwner().userId;
			ReportSender.sendAppeal(groupDetail.permission, 10, 2, userId);
			ActivityAct.startWithFullScreen(context, GroupUrls.formatWithPrefix(groupDetail.getOwner().userId),true);
		} else if (id == R.id.layout_info_rank) {
			// This is the only branch that checks groupDetail for null before using it.
			if (groupDetail != null) {
				String userId = groupDetail.getOwner().userId;
				ReportSender.sendWarning(groupDetail.role, 10, 2, 0, userId);
				StringBuilder sb = new StringBuilder();
				sb.append(GroupUrls.groupRankUrl);
				BeanHelper.appendParam(1, "", "",
						StringDecoder.decode("", ""), sb);
				BeanHelper.appendParam(2, "", "",
						StringDecoder.decode("", ""), sb);
				TextJoiner.appendTo("", "",
						StringDecoder.decode("", ""), sb);
				// The owner's userId is appended last, after the fixed parameters.
				ActivityAct.startWithFullScreen(context, sb.append(groupDetail.getOwner().userId).toString(), true);
			}
		} else if (id == R.id.layout_info_all_mute) {
			// Mute-all handling is left to the host, and nothing happens when no listener is set.
			if (listener != null) {
				listener.allMute();
			}
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		
	}

	/**
	 * Views of the title row, found once per inflate and reused through the row's tag.
	 */
	public static class TitleViewHolder {
		LMTextView  mDescTv;
		LMTextView  mNameTv;
		FamilyBadgeView badge;
		LMTextView  mTagTv;
		LinearLayout mHintLL;
	}
	
	/**
	 * Views of the member row; the grid's adapter is kept in memberAdapter, not here.
	 */
	public static class MemberViewHolder {
		LMTextView  mTitle;
		LMTextView  mNumberTv;
		MyRecylerView mRecylerView;
		View   layout;
		View   line;
	}
	
	public static class InviteViewHolder {
		View  layout;
		TextView   tv_invite_title;
	}
	public static class AllMuteViewHolder {
		View  layout;
		LMTextView   tv_invite_title;
	}
	/**
	 * Views of the family-settings row: the set-main entry, the owner shown in its place, and the
	 * unblock and activity entries with their divider lines.
	 */
	public static class FAMViewHolder {
		LowMemImageView mSetMain;
		TextView mSetMainTxt;
		FrameLayout mSetMainContainer;

		View     unblockLayout;
		View     line;
		View activityLayout;
		View activityLine;

		LinearLayout mMemberMainContainer;
		LMCommonImageView mMemberMainIcon;
		TextView mMemberMainName;
	}
	
	
	public static class QuaViewHolder {
		View   layout;
		LMTextView   mshowtv;
	}
	
	public static class TagViewHolder {
		View   layout;
		LMTextView   mTagTv;
	}
	
	/**
	 * The two switch images and their labels in the notification row.
	 */
	public static class NotifiSetViewHolder {
		BaseImageView mMsgSwitchIv;
		BaseImageView mTopSwitchIv;
		TextView mMessageSwitchTv;
		TextView mMessageTopTv;
	}
	
	
	public static class ExpandMemberViewHolder {
		View   rootView;
		LMTextView  mbrCntTv;
	}
	/**
	 * Views of the monthly-rank row; rootView is found but binding only sets the number.
	 */
	public static class MonthRankViewHolder {
		View rootView;
		LMTextView mNumber;
	}
	

	
	public static class BottomBtnViewHolder {
		LMTextView   mBottomBtn;		
	}
	
	
	/**
	 * Callbacks from the page's rows to the host.
	 */
	public interface OnGroupInfoListener {
		/**
		 * Called when the mute-all row is tapped.
		 */
		void allMute();

		/** The group is dismissed or left: its page closes. */
		void finish();

		/** The member quota is to be raised (the owner buys more places). */
		void expandMember();
	}
}
