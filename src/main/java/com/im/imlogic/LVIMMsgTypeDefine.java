/*
 * Holds the integer codes for message command types and their sub-types as constants in a final
 * class that cannot be instantiated. Sub-type numbers are reused across families and often match
 * command numbers; for example, 73 is both LVIM_CMD_TYPE_MESSAGES_SEND_READED and
 * LVIM_SUB_TYPE_ROOM_DATA_UPDATE. A value therefore only has meaning together with the field it
 * came from. The negative command values are kept apart from the positive ones.
 */
package com.im.imlogic;

/**
 * Information self-defined type
 */

public final class LVIMMsgTypeDefine {

    /*
     * 控制命令
     */
    public static final int LVIM_CMD_TYPE_LOGIN = 0;
    public static final int LVIM_CMD_TYPE_LOGOUT = 1;
    /**
     * 2 is also the value of LVIM_SUB_TYPE_AUDIO, so an ack must be recognised by its command
     * type, not its sub-type.
     */
    public static final int LVIM_CMD_TYPE_ACK = 2;
    // 公聊消息命令值
    public static final int LVIM_CMD_TYPE_CHAT = 10;
    // 群组消息命令值
    public static final int LVIM_CMD_TYPE_GROUPCHAT = 11;
    // 群组推送类消息命令值
    public static final int LVIM_CMD_TYPE_PUSH = 12;
    // 群组管理消息命令值
    public static final int LVIM_CMD_TYPE_GROUPMANAGE = 13;
    // 群组管理类列表消息命令值
    public static final int LVIM_CMD_TYPE_GROUPMANAGELIST = 14;

    // 房间类
    public static final int LVIM_CMD_TYPE_ROOM = 20;
    // 房间批量
    public static final int LVIM_CMD_TYPE_ROOM_BATCH = 21;
    // 房间数据类
    public static final int LVIM_CMD_TYPE_ROOM_DATA_MANAGE = 23;

    // 事件
    // 会话消息事件回执(消息已读)等
    public static final int LVIM_CMD_TYPE_EVENT = 30;
    // 官方推送
    public static final int LVIM_CMD_TYPE_OFFICIAL = 31;
    // 列表
    public static final int LVIM_CMD_TYPE_LIST = 50;
    // 网关操作
    public static final int LVIM_CMD_TYPE_GATEWAY = 60;
    // 系统
    public static final int LVIM_CMD_TYPE_SYSTEM = 40;
    // 文件上传请求
    public static final int LVIM_CMD_TYPE_FILE_UPLOAD_URL = 83;
    // 文件下载请求
    public static final int LVIM_CMD_TYPE_FILE_DOWNLOAD_URL = 84;
    // 信息已读
    public static final int LVIM_CMD_TYPE_EVENT_NOTIFY_MESSAGE = 86;
    // 私信已读
    public static final int LVIM_CMD_TYPE_MESSAGES_SEND_READED = 73;
    /**
     * 73 to 75 form the read-receipt run of commands; 74 and 75 also equal
     * LVIM_SUB_TYPE_ROOM_DATA_REMOVE and LVIM_SUB_TYPE_ROOM_DATA_QUERY.
     */
    public static final int LVIM_CMD_TYPE_MESSAGES_PULL_READED = 74;
    /*阅后即焚*/public static final int LVIM_CMD_TYPE_MESSAGE_RECIEVE_READED = 75;
    /**
     * The user blacklist uses 120 to 122 as command types, while the room blacklist values 121 and
     * 122 below are sub-types; 121 means delete here but add for the room.
     */
    public static final int LVIM_CMD_TYPE_USER_BLACK_ADD_VALUE = 120;
    public static final int LVIM_CMD_TYPE_USER_BLACK_DELETE_VALUE = 121;
    public static final int LVIM_CMD_TYPE_USER_BLACK_QUERY_VALUE = 122;


    // 账号在其他设备登录
    public static final int LVIM_CMD_TYPE_LOGIN_KICKED = -5;
    //切换到aws Connection
    public static final int LVIM_CMD_TYPE_CHANGE_TO_AWS = -10;
    // 封禁消息
    public static final int LVIM_CMD_TYPE_BAN = -9;
    // 心跳
    public static final int LVIM_CMD_TYPE_KEEPALIVE = -99;
    // 离线推送
    public static final int LVIM_CMD_TYPE_PULL = -100;

    

    /**
     * Basic content sub-types run 0 to 3; 4 is not defined between these and the legion range.
     */
    public static final int LVIM_SUB_TYPE_TEXT = 0;
    public static final int LVIM_SUB_TYPE_IMAGE = 1;
    public static final int LVIM_SUB_TYPE_AUDIO = 2;
    public static final int LVIM_SUB_TYPE_VEDIO = 3;


    /*军团消息*/
    // 普通文本
    public static final int LVIM_SUB_TYPE_LEGION_TEXT = 5;
    /**
     * Each legion sub-type is its plain counterpart plus 5: text 0 + 5 = 5, image 1 + 5 = 6, audio
     * 2 + 5 = 7, video 3 + 5 = 8.
     */
    public static final int LVIM_SUB_TYPE_LEGION_IMAGE = 6;
    public static final int LVIM_SUB_TYPE_LEGION_AUDIO = 7;
    public static final int LVIM_SUB_TYPE_LEGION_VIDEO = 8;


    /*
     * events子类型
     */
    public static final int LVIM_SUB_TYPE_EVENTTYPE_CHAT = 40;          // 公聊事件类型
    /**
     * Counting the chat event at 40, event sub-types run 40 to 42; 40 is also
     * LVIM_CMD_TYPE_SYSTEM.
     */
    public static final int LVIM_SUB_TYPE_EVENTTYPE_GROUPCHAT = 41;     // 群聊事件类型
    public static final int LVIM_SUB_TYPE_EVENTTYPE_TOPSESSION = 42;    // 置顶事件类型

    /*
    * 消息管理子类型
    */
    //群组消息管理命令
    public static final int LVIM_SUB_TYPE_GROUP_CREATE = 10;                ///< 创建群
    /**
     * Group management sub-types run without gaps from create at 10 up to 25; 10 and 11 are also
     * the chat and group-chat command values.
     */
    public static final int LVIM_SUB_TYPE_GROUP_JOIN = 11;                  ///< 加入群
    public static final int LVIM_SUB_TYPE_GROUP_EXIT = 12;                  ///< 退出群
    public static final int LVIM_SUB_TYPE_GROUP_INFO = 13;                  ///< 查询群信息
    public static final int LVIM_SUB_TYPE_GROUP_INFO_UPDATE = 14;           ///< 群信息更新
    public static final int LVIM_SUB_TYPE_GROUP_ADMIN = 15;                 ///< 设置管理员/取消管理员
    public static final int LVIM_SUB_TYPE_GROUP_USERS = 16;                 ///< 查询群所有成员
    public static final int LVIM_SUB_TYPE_GROUP_USERGROUPS = 17;            ///< 查询用户所在群组
    public static final int LVIM_SUB_TYPE_GROUP_GAG = 18;                   ///< 禁言命令
    public static final int LVIM_SUB_TYPE_GROUP_ALLGAG = 19;                ///< 全员禁言命令
    public static final int LVIM_SUB_TYPE_GROUP_DISSOLVE = 20;              ///< 解散群
    public static final int LVIM_SUB_TYPE_PULL_HISTORY_MSG = 21;            ///< 拉取历史消息
    public static final int LVIM_SUB_TYPE_GROUP_CHAT = 22;                  ///< 群聊天
    public static final int LVIM_SUB_TYPE_GROUP_TOPIC_UPDATE = 23;          ///< 群主题更新
    public static final int LVIM_SUB_TYPE_GROUP_NOTIFIABLE = 24;
    public static final int LVIM_SUB_TYPE_GROUP_KICK = 25;                  ///< 群踢人

    /*
     * 普通事件子类型
     */
    public static final int LVIM_SUB_TYPE_EVENT_GROUPINFO = 30;         ///<群信息更新事件
    /**
     * Group event sub-types run 30 to 33, starting with the group-info event; 30 is also
     * LVIM_CMD_TYPE_EVENT.
     */
    public static final int LVIM_SUB_TYPE_EVENT_GROUPMEM = 31;          ///<群成员更新事件
    public static final int LVIM_SUB_TYPE_EVENT_GROUPDISMISS = 32;      ///<群解散更新事件
    public static final int LVIM_SUB_TYPE_EVENT_CANCLE_MSG = 33;        ///< 消息撤回事件



    /*
     * 聊天房
     */
    public static final int LVIM_SUB_TYPE_ROOM_CREATE = 60;    ///< 创建房间
    /**
     * Room sub-types continue from create at 60 through 68; 60 also equals LVIM_CMD_TYPE_GATEWAY.
     */
    public static final int LVIM_SUB_TYPE_ROOM_LOGIN = 61;     ///< 用户登录
    public static final int LVIM_SUB_TYPE_ROOM_LOGOUT = 62;    ///< 用户登出
    public static final int LVIM_SUB_TYPE_ROOM_KICK = 63;      ///< 踢人指令
    public static final int LVIM_SUB_TYPE_ROOM_GAG = 64;       ///< 禁言
    public static final int LVIM_SUB_TYPE_ROOM_SYSTEM = 65;    ///< 系统消息
    public static final int LVIM_SUB_TYPE_ROOM_NOTICE = 66;    ///< cmd_notice
    public static final int LVIM_SUB_TYPE_ROOM_AT = 67;        ///< @ 某用户
    public static final int LVIM_SUB_TYPE_ROOM_BLACK = 68;     ///< 房间黑名单

    /**
     * After 68, the values 69 and 71 are unused; room pull takes 70 and the room data operations
     * take 72 to 83.
     */
    public static final int LVIM_SUB_TYPE_ROOM_PULL = 70;      //< 拉取历史消息
    public static final int LVIM_SUB_TYPE_ROOM_DATA_ADD = 72;  //< 增加房间数据
    public static final int LVIM_SUB_TYPE_ROOM_DATA_UPDATE = 73; //< 更新房间数据
    public static final int LVIM_SUB_TYPE_ROOM_DATA_REMOVE = 74; //< 删除房间数据
    public static final int LVIM_SUB_TYPE_ROOM_DATA_QUERY = 75;  //< 查询房间数据
    public static final int LVIM_SUB_TYPE_ROOM_DATA_QUERY_ALL = 76; //< 查询所有相关房间数据
    public static final int LVIM_SUB_TYPE_ROOM_USER_DATA_ADD = 77; //< 增加用户数据
    public static final int LVIM_SUB_TYPE_ROOM_USER_DATA_UPDATE = 78; //< 更新用户数据
    public static final int LVIM_SUB_TYPE_ROOM_USER_DATA_REMOVE = 79; //< 删除用户数据
    public static final int LVIM_SUB_TYPE_ROOM_DIY = 80;  //< 自定义类型通知
    public static final int LVIM_SUB_TYPE_ROOM_USER_DATA_QUERY = 81;  //< 查询用户数据
    public static final int LVIM_SUB_TYPE_ROOM_USER_DATA_QUERY_ALL = 82; //< 查询所有相关用户数据
    /**
     * 83 is also LVIM_CMD_TYPE_FILE_UPLOAD_URL.
     */
    public static final int LVIM_SUB_TYPE_ROOM_IMAGE = 83; //< 上传图像


    /**
     * Room gag add and remove use 110 and 111, and room blacklist add and remove use 121 and 122;
     * 120 is not used for the room.
     */
    public static final int LVIM_SUB_TYPE_ROOM_GAG_ADD_VALUE = 110; //< 添加禁言
    public static final int LVIM_SUB_TYPE_ROOM_GAG_DEL_VALUE = 111; //< 取消添加禁言
    public static final int LVIM_SUB_TYPE_ROOM_BLACK_ADD_VALUE = 121; //< 添加黑名单
    public static final int LVIM_SUB_TYPE_ROOM_BLACK_DEL_VALUE = 122; //< 取消添加黑名单


    /*
    * 推送内容
    */
    public static final int LVIM_SUB_TYPE_PUSH_OFFICIAL = 90;       ///< 官方推送
    /**
     * Push sub-types are 90 and 91, starting with the official push at 90.
     */
    public static final int LVIM_SUB_TYPE_PUSH_ACTIVITY = 91;       ///< 活动推送

    /*
     系统消息子类型类型
     */
    public static final int LVIM_SUB_TYPE_SYS_PULL_LOG = 100;   ///<拉取日志命令
    /**
     * System sub-types run 100 to 102, starting from the log-pull command.
     */
    public static final int LVIM_SUB_TYPE_SYS_DEBUG = 101;      ///<发送调试信息给状态服务
    public static final int LVIM_SUB_TYPE_SYS_PULL_JSON_LOG = 102; ///< 拉取JSON格式的日志

    /**
     * 86 repeats LVIM_CMD_TYPE_EVENT_NOTIFY_MESSAGE, once as a sub-type and once as a command
     * type.
     */
    public static final int LVIM_SUB_TYPE_MESSAGE_READ_TIME = 86;

    /**
     * The private constructor, together with the final class, keeps the table static-only: it
     * allows no instances and no subclasses.
     */
    private LVIMMsgTypeDefine() {

    }

}
