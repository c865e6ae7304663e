package com.app.user.anchorpage;

/**
 * data合集，控制器逻辑完成通知到data合集中，等到合集中所有数据返回后再统一通知UI进行更新
 **/
public interface PersonalPageSource {

}
