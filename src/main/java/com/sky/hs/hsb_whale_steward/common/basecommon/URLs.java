/*
 * Collects, as public static final String fields, the addresses the app calls. These are endpoints
 * on the property-management API host, a few web pages and file downloads on related hosts, and
 * one WeChat OAuth endpoint. Most fields hold a full address (scheme, host, /api, a version
 * segment, then controller and action) written out literally rather than built from the prefix
 * fields at the top. A few end in a query key or a slash, and callers finish those by appending
 * text. The class has no methods or state, and because the values are compile-time constants they
 * are copied into each class that reads them, so those readers must be rebuilt after a value
 * changes.
 */
package com.sky.hs.hsb_whale_steward.common.basecommon;

/**
 * url接口
 */
public class URLs {

    /**
     * Scheme and host of the API server, with no trailing slash, so anything appended must begin
     * with "/". Joined with API and Version_V1 it gives the host followed by /api/v1_0, the same
     * prefix the v1_0 addresses below write out in full. Those literals do not refer to this
     * field, so editing the host here leaves every literal address below unchanged, and moving
     * hosts means editing both.
     */
    public static final String URL_API_HOST_USER = "http://pmsapi.propertyapp.example";

    /**
     * Path segment that sits between the host and the version. It carries its own leading slash
     * and no trailing one, so the pieces chain by plain concatenation without doubled or missing
     * separators.
     */
    public final static String API = "/api";

    /**
     * Version segment for the first API version. Worked example: URL_API_HOST_USER + API +
     * Version_V1 + "/user/myself" produces exactly the string held by myself further down. That
     * shows how the literal addresses are laid out: host, /api, /v1_0, then controller and action.
     */
    public static final String Version_V1 = "/v1_0";

    /**
     * Second version segment, written like Version_V1. The literal addresses carrying /v2_0 are
     * the collection, collection-record, bill-detail and edit-detail endpoints further down, and
     * three of them end in 2. The v1_0 constant with the same name minus the 2 is a separate
     * route, so switching a caller between the two changes the server version it talks to.
     */
    public static final String Version_V2 = "/v2_0";

    public final static String PRIVATEKEY = "YOUR_PRIVATE_KEY";

    /**
     * 注册接口
     */
    public static final String REGISTER = "http://pmsapi.propertyapp.exampleregister";

    /**
     * 短信验证接口
     */
    public static final String CODEVALIDATE = "http://pmsapi.propertyapp.exampleCodeValidate";

    public static final String SENDSMSCODE = "http://pmsapi.propertyapp.examplesendSmsCode";

    public static final String VALIDAREFERRALCODE = "http://pmsapi.propertyapp.examplevalidaReferralCode";

    /**
     * 上传头像，图片
     */
    public static final String UPLOAD_IMAGE = "http://pmsapi.propertyapp.example/api/v1_0/Picture/UploadImage";

    /**
     * Download page on a different host from the API, using https with no /api or version segment,
     * so it cannot be formed from the prefix fields above.
     */
    public static final String LOAD_APK = "https://property.propertyapp.example/Home/Download";

    /**
     * OFFICIALSEAL_POST
     */
    public static final String OfficialSealApiPostOfficialSealRecordList = "http://pmsapi.propertyapp.example/api/v1_0/OfficialSealApi/PostOfficialSealRecordList";

    /**
     * Seal endpoints mix path casing: this one and the record-detail and enum-name ones use
     * lowercase officialsealapi, while the list-post, insert, approval-list and approval ones use
     * OfficialSealApi. Each string is sent exactly as written, so any casing edit should follow
     * the server route rather than the neighbouring constants.
     */
    public static final String OfficialsealapiGetofficialsealalllist = "http://pmsapi.propertyapp.example/api/v1_0/officialsealapi/getofficialsealalllist";

    public static final String OfficialSealApiInserOffcialSealRecord = "http://pmsapi.propertyapp.example/api/v1_0/OfficialSealApi/InserOffcialSealRecord";

    public static final String OfficialSealApiGetOfficialSealRecordDetail = "http://pmsapi.propertyapp.example/api/v1_0/officialsealapi/getofficialsealrecorddetail";

    public static final String OfficialSealApiGetApprovalList = "http://pmsapi.propertyapp.example/api/v1_0/OfficialSealApi/GetApprovalList";

    /**
     * This is the seal controller's own Approval action. The approval constants for
     * parkexpenditure, fee, deduction, deposit, income, tuizurecord, abnormal and the other
     * controllers further down are separate routes, so an approval screen has to pick the constant
     * that matches its record type.
     */
    public static final String OfficialSealApiApproval = "http://pmsapi.propertyapp.example/api/v1_0/OfficialSealApi/Approval";

    public static final String OfficialSealApiGetEnumNameByList = "http://pmsapi.propertyapp.example/api/v1_0/officialsealapi/getenumnamebylist";

    /**
     * 客户列表
     */
    public static final String CLIENT_LIST = "http://pmsapi.propertyapp.example/api/v1_0/propertyclient/list";

    /**
     * 添加客户
     */
    public static final String CLIENT_ADD = "http://pmsapi.propertyapp.example/api/v1_0/propertyclient/addorupdate";

    /**
     * 查询客户评论筛选栏
     */
    public static final String COMMENT_SELECTOR = "http://pmsapi.propertyapp.example/api/v1_0/comment/getclientoption";

    /**
     * 账户获取客户评论列表（下拉刷新，上拉加载）
     */
    public static final String COMMENT_LIST_1 = "http://pmsapi.propertyapp.example/api/v1_0/comment/getclientallcomment";

    /**
     * 小区评论列表（下拉刷新，上拉加载）
     */
    public static final String COMMENT_LIST = "http://pmsapi.propertyapp.example/api/v1_0/comment/getclientinfo";

    /**
     * 评论客户
     */
    public static final String COMMENT_COMMIT = "http://pmsapi.propertyapp.example/api/v1_0/comment/clientpost";

    /**
     * 查询客户所有信息
     */
    public static final String GET_CLIENT_INFO = "http://pmsapi.propertyapp.example/api/v1_0/propertyclient/getclientinfo";

    /**
     * 查询客户基本信息
     */
    public static final String GET_CLIENT_DETAILS = "http://pmsapi.propertyapp.example/api/v1_0/propertyclient/getclientdetail";

    /**
     * 查询客户联系人列表
     */
    public static final String GET_CLIENT_LIST = "http://pmsapi.propertyapp.example/api/v1_0/propertyclient/getclientlist";

    /**
     * 忘记密码
     */
    public static final String forgetpassword = "https://pmsapi.propertyapp.example/api/v1_0/user/forgetpassword";
    /**
     * 修改密码
     */
    public static final String savepassword = "https://pmsapi.propertyapp.example/api/v1_0/user/savepassword";
    /**
     * 登录
     */
    public static final String LOGIN = "https://pmsapi.propertyapp.example/api/v1_0/account/login";
    /**
     * Starts the user-controller attendance group: profile (myself, myselfinfo), sign-in rules,
     * sign-in and going out, followed by sign-in times and field-work applications. The
     * retroactive, leave and signlist actions on the same controller are declared much further
     * down, so searching for the /user/ path finds the whole set.
     */
    public static final String myself = "http://pmsapi.propertyapp.example/api/v1_0/user/myself";
    public static final String myselfinfo = "http://pmsapi.propertyapp.example/api/v1_0/user/myselfinfo";
    public static final String signrules = "http://pmsapi.propertyapp.example/api/v1_0/user/signrules";
    public static final String signin = "http://pmsapi.propertyapp.example/api/v1_0/user/signin";
    /**
     * The name starts with a capital letter while its path uses lowercase goout. Constant names in
     * this class follow no single case rule, so look constants up by path rather than by guessing
     * the name.
     */
    public static final String Goout = "http://pmsapi.propertyapp.example/api/v1_0/user/goout";
    //打卡时间
    public static final String signinfo = "http://pmsapi.propertyapp.example/api/v1_0/user/signinfo";

    //移动端申请外勤列表
    public static final String Attendanceapply = "http://pmsapi.propertyapp.example/api/v1_0/user/attendanceapply";
    //移动端申请员工审核列表
    public static final String Attendanceapproval = "http://pmsapi.propertyapp.example/api/v1_0/user/attendanceapproval";
    //移动端审核记录详情
    public static final String Attendanceapplydetail = "http://pmsapi.propertyapp.example/api/v1_0/user/attendanceapplydetail";
    //保安签到
    public static final String ParksigninList = "http://pmsapi.propertyapp.example/api/v1_0/parksignin/list";
    /**
     * Guard sign-in group on the parksignin controller: list (declared just above), post and
     * signinsummy. The path is parksignin, not the user controller used by staff attendance above,
     * so the two sign-in flows reach different server routes.
     */
    public static final String ParksigninPost = "http://pmsapi.propertyapp.example/api/v1_0/parksignin/post";
    public static final String ParksigninSigninsummy = "http://pmsapi.propertyapp.example/api/v1_0/parksignin/signinsummy";
    //首页
    public static final String Apphome = "http://pmsapi.propertyapp.example/api/v1_0/home/apphome";
    //启动页
    public static final String Launchpage = "http://pmsapi.propertyapp.example/api/v1_0/home/launchpage";
    //收尾页
    public static final String Apphomebottom = "http://pmsapi.propertyapp.example/api/v1_0/home/apphomebottom";
    //用户通道收尾页
    public static final String Apphometop = "http://pmsapi.propertyapp.example/api/v1_0/home/apphometop";
    //招商广告首页
    public static final String Appinvesthome = "http://pmsapi.propertyapp.example/api/v1_0/home/appinvesthome";


    /**
     * Version list on the about controller. The same controller's check-version action is declared
     * twice further down, as checkversion (lowercase path) and AboutCheckVersion
     * (About/CheckVersion). The two strings differ only in letter case and are separate fields, so
     * an edit to one does not carry over to the other.
     */
    public static final String versionlist = "http://pmsapi.propertyapp.example/api/v1_0/about/versionlist";
    //验证短信验证码
    public static final String Checksmscode = "http://pmsapi.propertyapp.example/api/v1_0/common/checksmscode";
    //发送短信验证码
    public static final String Sendsmscode = "http://pmsapi.propertyapp.example/api/v1_0/common/sendsmscode";


    //APP检测版本更新  get
    public static final String checkversion = "http://pmsapi.propertyapp.example/api/v1_0/about/checkversion";
    //验证版本
    public static final String VerifyVersion = "http://pmsapi.propertyapp.example/api/v1_0/user/verifyversion";
    //意见反馈列表
    public static final String getsuggestapplist = "http://pmsapi.propertyapp.example/api/v1_0/suggest/getsuggestapplist";
    //意见反馈详情
    public static final String getsuggestappdetail = "http://pmsapi.propertyapp.example/api/v1_0/suggest/getsuggestappdetail";


    /**
     * Action propertyclientwhere on the propertyclient controller, the same controller as
     * CLIENT_LIST, CLIENT_ADD and the client info and detail lookups above. It is a different
     * route from the comment controller's getclientoption.
     */
    public static final String ALL_WHEEL = "http://pmsapi.propertyapp.example/api/v1_0/propertyclient/propertyclientwhere";



    /**
     * 动态
     */
    public static final String getteamlistfromapp = "http://pmsapi.propertyapp.example/api/v1_0/comment/getteamlistfromapp";
    /**
     * From setpublic down to Getparklist, every action is on the worktrend controller: publish
     * ranking, list, delete, post and myorotherlist. The team list on the line above is on the
     * comment controller instead.
     */
    public static final String setpublic = "http://pmsapi.propertyapp.example/api/v1_0/worktrend/setpublic";
    public static final String publishranklist = "http://pmsapi.propertyapp.example/api/v1_0/worktrend/publishranklist";
    public static final String worktrendlist = "http://pmsapi.propertyapp.example/api/v1_0/worktrend/list";
    public static final String worktrendelete = "http://pmsapi.propertyapp.example/api/v1_0/worktrend/delete";
    public static final String worktrendpost = "http://pmsapi.propertyapp.example/api/v1_0/worktrend/post";
    public static final String myorotherlist = "http://pmsapi.propertyapp.example/api/v1_0/worktrend/myorotherlist";
    /**
     * Getparklist is on worktrend, not the park controller. The park list used elsewhere is
     * PARK_FIND_LIST on park/findlist.
     */
    public static final String Getparklist = "http://pmsapi.propertyapp.example/api/v1_0/worktrend/getparklist";
    //评论
    public static final String clientpost = "http://pmsapi.propertyapp.example/api/v1_0/comment/clientpost";
    /**
     * This group repeats four comment-controller addresses already held above. clientpost equals
     * COMMENT_COMMIT, getclientallcomment equals COMMENT_LIST_1, getclientinfo equals
     * COMMENT_LIST, and getclientoption equals COMMENT_SELECTOR. Each pair is two independent
     * fields with equal text, so a route change must be applied to both names, or callers of one
     * will keep the old address.
     */
    public static final String getclientallcomment = "http://pmsapi.propertyapp.example/api/v1_0/comment/getclientallcomment";
    /**
     * In this run of five, getclientcomment is the one with no twin above. It is a different
     * action from getclientallcomment on the line before.
     */
    public static final String getclientcomment = "http://pmsapi.propertyapp.example/api/v1_0/comment/getclientcomment";
    /**
     * This is the comment controller's getclientinfo. GET_CLIENT_INFO calls getclientinfo on the
     * propertyclient controller instead, so the action names match but the routes differ.
     */
    public static final String getclientinfo = "http://pmsapi.propertyapp.example/api/v1_0/comment/getclientinfo";
    public static final String getclientoption = "http://pmsapi.propertyapp.example/api/v1_0/comment/getclientoption";
    //接单管家id
    public static final String getcommenttoclient = "http://pmsapi.propertyapp.example/api/v1_0/comment/getcommenttoclient";
    /**
     * Posts to the collection controller's postfromapp action. It sits beside the comment
     * constants but uses a separate controller.
     */
    public static final String postfromapp = "http://pmsapi.propertyapp.example/api/v1_0/collection/postfromapp";
    //获取历史
    public static final String Messagelist = "http://pmsapi.propertyapp.example/api/v1_0/message/list";
    //协同设置已读
    public static final String Messagesetread = "http://pmsapi.propertyapp.example/api/v1_0/message/setread";
    //提成结算
    public static final String Shareholderlist = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/shareholderlist";
    /**
     * Settlement group on the parksettlement controller, in list/detail pairs: shareholder,
     * settlement and personal settlement each have a list and a detail action, and personal
     * settlement adds an approval action. Parkfh, Findsy, Findsj, Settlementapproval and
     * StockApproval below use the same controller.
     */
    public static final String Shareholderdetail = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/shareholderdetail";
    public static final String Settlementlist = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/settlementlist";
    public static final String Settlementdetail = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/settlementdetail";
    public static final String Personalsettlementlist = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/personalsettlementlist";
    public static final String Personalsettlementdetail = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/personalsettlementdetail";
    public static final String Personalsettlementapproval = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/personalsettlementapproval";
    public static final String Parkfh = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/parkfh";
    //检索条件加筛选
    public static final String Getsylist = "http://pmsapi.propertyapp.example/api/v1_0/journalaccount/getsylist";
    /**
     * Findsy and Findsj are on parksettlement, whereas Getsylist just above is on the
     * journalaccount controller. The similar names do not mean a shared route.
     */
    public static final String Findsy = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/findsy";
    public static final String Findsj = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/findsj";

    public static final String Settlementapproval = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/settlementapproval";
    /**
     * The name starts with Stock, but the path is parksettlement/approval. That is a different
     * action from settlementapproval on the line above, so go by the path when choosing between
     * the two.
     */
    public static final String StockApproval = "http://pmsapi.propertyapp.example/api/v1_0/parksettlement/approval";


    /**
     * 维修保养
     */
    public static final String Maintenancelist = "http://pmsapi.propertyapp.example/api/v1_0/maintenance/list";
    /**
     * Maintenance list, detail and handle, plus repairwhere a few lines down, share the
     * maintenance controller. The release list, detail and setconfirm actions between them belong
     * to the release controller.
     */
    public static final String Maintenancedetail = "http://pmsapi.propertyapp.example/api/v1_0/maintenance/detail";
    public static final String Maintenancehandle = "http://pmsapi.propertyapp.example/api/v1_0/maintenance/handle";
    public static final String Releaselist = "http://pmsapi.propertyapp.example/api/v1_0/release/list";
    public static final String Releasedetail = "http://pmsapi.propertyapp.example/api/v1_0/release/detail";
    public static final String Releasesetconfirm = "http://pmsapi.propertyapp.example/api/v1_0/release/setconfirm";
    public static final String Maintenancerepairwhere = "http://pmsapi.propertyapp.example/api/v1_0/maintenance/repairwhere";

    //审核
    public static final String DETAIL = "http://pmsapi.propertyapp.example/api/v1_0/parkexpenditure/detail";
    /**
     * DETAIL above, and FINDLIST, GETAPPROVALRECORD and APPROVAL here, all target the
     * parkexpenditure controller, although their names carry no hint of it. Generic names like
     * these are easy to confuse with constants for other controllers, such as Getapprovalrecord on
     * fee, so match by path.
     */
    public static final String FINDLIST = "http://pmsapi.propertyapp.example/api/v1_0/parkexpenditure/findlist";
    public static final String GETAPPROVALRECORD = "http://pmsapi.propertyapp.example/api/v1_0/parkexpenditure/getapprovalrecord";
    public static final String APPROVAL = "http://pmsapi.propertyapp.example/api/v1_0/parkexpenditure/approval";

    //提现
    public static final String REMOVE_BANK_CARD = "http://pmsapi.propertyapp.example/api/v1_0/fee/removebankcard";
    /**
     * Getfeetype and GetFeeType on the next line hold identical text. They are two fields, not an
     * alias, so both must be edited together. GetFeeTypeNew calls a different action,
     * getfeetypeNew, whose path keeps the capital N.
     */
    public static final String Getfeetype = "http://pmsapi.propertyapp.example/api/v1_0/fee/getfeetype";
    public static final String GetFeeType = "http://pmsapi.propertyapp.example/api/v1_0/fee/getfeetype";
    public static final String GetFeeTypeNew = "http://pmsapi.propertyapp.example/api/v1_0/fee/getfeetypeNew";
    /**
     * Fee-controller group, running from the fee-by-park lookup through pay list, record list,
     * filter options, park fee list, detail, approval, journal detail and approval record.
     * REMOVE_BANK_CARD above, and GetRecordStatus, AddParkFee and GetBanks further down, use the
     * same fee controller.
     */
    public static final String GETFEEBYPARKID = "http://pmsapi.propertyapp.example/api/v1_0/fee/getfeebyparkid";
    public static final String GETPAYLIST = "http://pmsapi.propertyapp.example/api/v1_0/fee/getpaylist";
    public static final String FeeRecordList = "http://pmsapi.propertyapp.example/api/v1_0/fee/recordlist";
    public static final String Feelistwhere = "http://pmsapi.propertyapp.example/api/v1_0/fee/feelistwhere";
    public static final String Getparkfeelist = "http://pmsapi.propertyapp.example/api/v1_0/fee/getparkfeelist";
    public static final String Parkfeedetail = "http://pmsapi.propertyapp.example/api/v1_0/fee/parkfeedetail";
    public static final String Parkfeeapproval = "http://pmsapi.propertyapp.example/api/v1_0/fee/parkfeeapproval";
    public static final String Journaldetail = "http://pmsapi.propertyapp.example/api/v1_0/fee/journaldetail";
    /**
     * Getapprovalrecord (fee controller) and GETAPPROVALRECORD (parkexpenditure) differ only in
     * the letter case of their names. Java treats them as distinct fields with different routes,
     * so picking the wrong case sends the request to another controller.
     */
    public static final String Getapprovalrecord = "http://pmsapi.propertyapp.example/api/v1_0/fee/getapprovalrecord";
    /**
     * Monthly and annual report actions of the management controller; the annual report is held
     * under the name MANAGERMENT_ANALYSIS.
     */
    public static final String GETMONTHREPORT = "http://pmsapi.propertyapp.example/api/v1_0/management/getmonthreport";
    public static final String MANAGERMENT_ANALYSIS = "http://pmsapi.propertyapp.example/api/v1_0/management/getannualreport";
    /**
     * Search options come from the common controller, which also serves the SMS send and check
     * actions, pay-type options, trade select and explain text declared elsewhere in the class.
     */
    public static final String GETSEARCHOPTION = "http://pmsapi.propertyapp.example/api/v1_0/common/getsearchoption";
    /**
     * Park-facility set on the parkfacilities controller: edit data, delete, submit and list
     * actions, each a separate constant.
     */
    public static final String ParkfacilitiesGeteditdata = "http://pmsapi.propertyapp.example/api/v1_0/parkfacilities/geteditdata";
    public static final String ParkfacilitiesDeletefacilities = "http://pmsapi.propertyapp.example/api/v1_0/parkfacilities/deletefacilities";
    public static final String ParkfacilitiesSubmitfacilities = "http://pmsapi.propertyapp.example/api/v1_0/parkfacilities/submitfacilities";
    public static final String ParkfacilitiesGetfacilities = "http://pmsapi.propertyapp.example/api/v1_0/parkfacilities/getfacilities";
    /**
     * These four user-controller actions (retroactive, ruleretroactive, leave, signlist) belong
     * with the attendance constants near the top of the class but are declared apart from them.
     */
    public static final String Retroactive = "http://pmsapi.propertyapp.example/api/v1_0/user/retroactive";
    public static final String Ruleretroactive = "http://pmsapi.propertyapp.example/api/v1_0/user/ruleretroactive";
    public static final String Leave = "http://pmsapi.propertyapp.example/api/v1_0/user/leave";
    public static final String Signlist = "http://pmsapi.propertyapp.example/api/v1_0/user/signlist";
    /**
     * Withhold-controller trio: list, detail and allocated.
     */
    public static final String WithHoldList = "http://pmsapi.propertyapp.example/api/v1_0/withhold/list";
    public static final String WithHoldDetail = "http://pmsapi.propertyapp.example/api/v1_0/withhold/detail";
    public static final String WithHoldDAllocated = "http://pmsapi.propertyapp.example/api/v1_0/withhold/allocated";
    /**
     * In the next few lines, the // notes sit below the constant they describe. The owner-list
     * note follows GET_OWNER, and the contract, park-info and park-list notes follow the three
     * constants after it. Read them with that offset so they are not attached to the wrong field.
     */
    public static final String GET_OWNER = "http://pmsapi.propertyapp.example/api/v1_0/park/getowner";
    //查询业主列表
    public static final String GET_CLIENT_CONTRAC_INFO = "http://pmsapi.propertyapp.example/api/v1_0/clientcontract/getclientcontracteditinfo";
    //查询合同基本信息
    public static final String PARK_FIND_INFO = "http://pmsapi.propertyapp.example/api/v1_0/park/parkinfo";
    //查询园区信息
    public static final String PARK_FIND_LIST = "http://pmsapi.propertyapp.example/api/v1_0/park/findlist";
    //查询园区列表
    public static final String GET_PARK_INFORMATION = "http://pmsapi.propertyapp.example/api/v1_0/park/getparkfromclient";
    /**
     * Renewal actions exist on two controllers. On clientcontract they are getreletlist,
     * reletcontract and reletincrement; on park they are parkreletincrement, parkreletcontract,
     * and getparkreletlist further down. Paired names such as ClientcontractReletcontract and
     * ParkParkreletContract point to different routes.
     */
    public static final String ClientcontractGetreletlist = "http://pmsapi.propertyapp.example/api/v1_0/clientcontract/getreletlist";
    public static final String ClientcontractReletcontract = "http://pmsapi.propertyapp.example/api/v1_0/clientcontract/reletcontract";
    public static final String ClientcontractReletincrement = "http://pmsapi.propertyapp.example/api/v1_0/clientcontract/reletincrement";
    public static final String ParkParkReletIncrement = "http://pmsapi.propertyapp.example/api/v1_0/park/parkreletincrement";
    public static final String ParkParkreletContract = "http://pmsapi.propertyapp.example/api/v1_0/park/parkreletcontract";
    /**
     * ParkParkcontractDetail (parkcontractdetail) and ParkGetParkContractDetail
     * (getparkcontractdetail) on the next line are separate park-controller actions whose paths
     * differ only by the get prefix.
     */
    public static final String ParkParkcontractDetail = "http://pmsapi.propertyapp.example/api/v1_0/park/parkcontractdetail";
    public static final String ParkGetParkContractDetail = "http://pmsapi.propertyapp.example/api/v1_0/park/getparkcontractdetail";
    public static final String ParkGetCurrentUnit = "http://pmsapi.propertyapp.example/api/v1_0/park/getcurrentunit";
    /**
     * Park submit plus two fetches on the park controller: submitpark, getparkcontractinfo and
     * getparkeditinfo.
     */
    public static final String SUBMIT_PARK = "http://pmsapi.propertyapp.example/api/v1_0/park/submitpark";
    public static final String GET_PARK_CONTRACT_INFO = "http://pmsapi.propertyapp.example/api/v1_0/park/getparkcontractinfo";
    public static final String GET_PARK_EDIT_INFO = "http://pmsapi.propertyapp.example/api/v1_0/park/getparkeditinfo";

    /**
     * 扫码流程获取支付二维码
     */
    public static final String CreateQRCode = "http://pmsapi.propertyapp.example/api/v1_0/Weixin/CreateQRCode";

    public static final String INCREASE_MONEY = "http://pmsapi.propertyapp.example/api/v1_0/park/getincrementmoeny";
    public static final String ParkGetParkreletList = "http://pmsapi.propertyapp.example/api/v1_0/park/getparkreletlist";
    /**
     * Advance-pay trio on the parkadvancepay controller: submitrecharge, findlist and
     * historyrecordlist.
     */
    public static final String ParkadvancepaySubmitrecharge = "http://pmsapi.propertyapp.example/api/v1_0/parkadvancepay/submitrecharge";
    public static final String ParkadvancepayFindlist = "http://pmsapi.propertyapp.example/api/v1_0/parkadvancepay/findlist";
    public static final String ParkadvancepayHistoryrecordlist = "http://pmsapi.propertyapp.example/api/v1_0/parkadvancepay/historyrecordlist";
    /**
     * Client business info is read here through ClientContract/GetClientBusinessInfo. It is
     * submitted through ClientContractSubmitClientBusinessInfo further down, on the same
     * controller with Submit in place of Get.
     */
    public static final String ClientContractGetClientBusinessInfo = "http://pmsapi.propertyapp.example/api/v1_0/ClientContract/GetClientBusinessInfo";
    public static final String Clientexpirelist = "http://pmsapi.propertyapp.example/api/v1_0/propertyclient/clientexpirelist";
    /**
     * 园区类型
     */
    public static final String GET_PARK_TYPE = "http://pmsapi.propertyapp.example/api/v1_0/park/getparktype";
    /**
     * Increment submission on the park controller; the increment amount has its own action, held
     * in INCREASE_MONEY above.
     */
    public static final String SUBMMIT_ADD = "http://pmsapi.propertyapp.example/api/v1_0/park/submitincrement";
    /**
     * Bill-preview actions live on propertyclientbillpreview: getwater here, plus get, getwm and
     * gets below, and getwmdetails (GETWMDETAILS) later. The propertyclientbill controller is a
     * separate route, used for create, edit, share, collection and details.
     */
    public static final String PropertyclientbillpreviewWater = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbillpreview/getwater";
    /**
     * Payment link on the PayCollection controller, written in mixed case, unlike the lowercase
     * bill routes around it.
     */
    public static final String PAYCOLLECTION_GETPAYLINK = "http://pmsapi.propertyapp.example/api/v1_0/PayCollection/GetPayLink";
    public static final String PROPERTYCLIENTBILL_CREATE = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/create";
    /**
     * The same four title actions (gettitlelist, gettitleeditinfo, submittitleinfo, deletetitle)
     * also exist on the hydropower controller further down. The two sets differ only by the park
     * prefix of the controller path, so choose by controller, not by suffix. In that later block,
     * each // note sits under the constant it describes.
     */
    public static final String PARKHYDROPOWER_GETTITLELIST = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/gettitlelist";
    public static final String PARKHYDROPOWER_GETTITLEEDITINFO = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/gettitleeditinfo";
    public static final String PARKHYDROPOWER_SUBMITTITLEINFO = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/submittitleinfo";
    public static final String PARKHYDROPOWER_DELETETITLE = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/deletetitle";
    public static final String PROPERTYCLIENTBILL_EDIT = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/edit";
    public static final String PROPERTYCLIENTBILLPREVIEW_GET = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbillpreview/get";
    public static final String PROPERTYCLIENTBILLPREVIEW_GETWM = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbillpreview/getwm";
    public static final String PROPERTYCLIENTBILLPREVIEW_GETS = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbillpreview/gets";
    public static final String PROPERTYCLIENTBILL_POSTSHARE = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/postshare";
    public static final String PROPERTYCLIENTBILL_DELETECOLLECTION = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/deletecollection";
    /**
     * Getsuggestappdetail and Getsuggestapplist repeat the text of getsuggestappdetail and
     * getsuggestapplist declared earlier, whose names differ only in the case of the first letter.
     * They are independent fields, so a route change must be made in both places.
     */
    public static final String Getsuggestappdetail = "http://pmsapi.propertyapp.example/api/v1_0/suggest/getsuggestappdetail";
    public static final String Getsuggestapplist = "http://pmsapi.propertyapp.example/api/v1_0/suggest/getsuggestapplist";
    /**
     * Version 1 bill details. PROPERTYCLIENTBILL_GETDETAILS2 further down calls the same
     * PropertyClientBill/GetDetails action under /v2_0, and the caller's choice of constant
     * decides which version is hit.
     */
    public static final String PROPERTYCLIENTBILL_GETDETAILS = "http://pmsapi.propertyapp.example/api/v1_0/PropertyClientBill/GetDetails";
    //合同中水电表的总数
    public static final String Getparkcardtotal = "http://pmsapi.propertyapp.example/api/v1_0/park/getparkcardtotal";
    //获取园区类型
    public static final String GET_BUILDTYPE = "http://pmsapi.propertyapp.example/api/v1_0/park/getbuildtype";
    //获取租金，水，管理费信息
    public static final String GET_CONTRACTED = "http://pmsapi.propertyapp.example/api/v1_0/park/getcontracteditinfo";
    //获取合同信息
    public static final String GET_CONTRACT_DETAIL = "http://pmsapi.propertyapp.example/api/v1_0/clientcontract/getcontractdetail";
    //获取合同信息
    public static final String SUBMIT_CONTRAC = "http://pmsapi.propertyapp.example/api/v1_0/park/submitcontract";
    //提交独栋分栋信息
    public static final String GET_BUILD_INFO = "http://pmsapi.propertyapp.example/api/v1_0/park/getbuildfloorinfo";
    //获取独栋楼层信息
    public static final String GET_FLOOR_INFO = "http://pmsapi.propertyapp.example/api/v1_0/park/getfloorinfo";
    //获取分栋信息
    public static final String GET_PARK_TOTAL = "http://pmsapi.propertyapp.example/api/v1_0/park/getcardtotal";
    //获取园区总计信息
    public static final String SUBMMIT_REVIEW = "http://pmsapi.propertyapp.example/api/v1_0/park/rentpreview";
    //上传独栋信息

    public static final String GET_BUILD_DESC = "http://pmsapi.propertyapp.example/api/v1_0/park/getbuild";
    /**
     * Building-structure group on the park controller. getbuild, getbuildfloorcard and
     * getstructure fetch; submitbuild, submitfloor and submitcard save; deletebuild, deletefloor
     * and deletecard remove. The GET_ prefix is used even for the submit and delete actions, so it
     * says nothing about the HTTP method.
     */
    public static final String GET_BUILD_FLOOR_CARD = "http://pmsapi.propertyapp.example/api/v1_0/park/getbuildfloorcard";
    public static final String GET_STRYCTURE = "http://pmsapi.propertyapp.example/api/v1_0/park/getstructure";
    public static final String GET_SUBMIT_BUILD = "http://pmsapi.propertyapp.example/api/v1_0/park/submitbuild";
    public static final String GET_SUBMIT_FLOOR = "http://pmsapi.propertyapp.example/api/v1_0/park/submitfloor";
    public static final String GET_SUBMIT_CARD = "http://pmsapi.propertyapp.example/api/v1_0/park/submitcard";
    public static final String GET_DELETE_BUILD = "http://pmsapi.propertyapp.example/api/v1_0/park/deletebuild";
    //删除独栋
    public static final String GET_DELETE_FLOOR = "http://pmsapi.propertyapp.example/api/v1_0/park/deletefloor";
    //删除分栋父节点
    public static final String GET_DELETE_CARD = "http://pmsapi.propertyapp.example/api/v1_0/park/deletecard";
    //删除分栋子节点
    public static final String GET_UN_LESASED_CARD = "http://pmsapi.propertyapp.example/api/v1_0/park/getunleasedcard";
    //获取可删除的租期节点
    public static final String GetTransformer = "http://pmsapi.propertyapp.example/api/v1_0/park/GetTransformer";
    //获取变压器报表
    public static final String GetRecordStatus = "http://pmsapi.propertyapp.example/api/v1_0/fee/getrecordstatus";
    /**
     * Card analysis on the park controller, with the action in mixed case (GetParkCardAnalysis),
     * like GetTransformer and GetContractTitle on the same controller.
     */
    public static final String GetParkCardAnalysis = "http://pmsapi.propertyapp.example/api/v1_0/park/GetParkCardAnalysis";
    //分栋
    public static final String GET_MANAGER_USER = "http://pmsapi.propertyapp.example/api/v1_0/park/getmanageruser";
    //获取管家
    public static final String GET_MANAGER_USER_BY_TYPE = "http://pmsapi.propertyapp.example/api/v1_0/park/getmanageruserbytype";
    //获取管家
    public static final String GET_MANAGER_DELETE = "http://pmsapi.propertyapp.example/api/v1_0/park/deletemanageruser";
    //删除管家
    public static final String GET_MANAGER_SUBMIT = "http://pmsapi.propertyapp.example/api/v1_0/park/submitmanageruser";
    //提交管家

    public static final String HYDROPOWER_DELETETITLE = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/deletetitle";
    //    水电费房间删除
    public static final String HYDROPOWER_GETTITLELIST = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/gettitlelist";
    //    获取水电费房间列表
    public static final String HYDROPOWER_GETTITLEEDITINFO = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/gettitleeditinfo";
    //    水电费房间信息
    public static final String HYDROPOWER_SUBMITTITLEINFO = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/submittitleinfo";
    //    水电费房间修改
    public static final String GetOpenRecord = "http://pmsapi.propertyapp.example/api/v1_0/Hydropower/GetOpenRecord";
    //    获取开户户记录
    public static final String HydroPowerEleread = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/eleread";
    //    获取电表列表
    public static final String Hydropowergetclietlist = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/getclietlist";
    /**
     * Journal detail on the JournalAccount controller in mixed case, while Getsylist uses
     * journalaccount in lowercase; both strings are sent as written.
     */
    public static final String JournalAccountDetails = "http://pmsapi.propertyapp.example/api/v1_0/JournalAccount/Details";
    //    获取预收款收款详情
    public static final String GetContractTitle = "http://pmsapi.propertyapp.example/api/v1_0/park/GetContractTitle";
    //    获取票据抬头


    //客户端exe下载
    public static final String APK_DOWNLOAD_URL = "https://files.propertyapp.example/";

    //apk下载
    public static final String APK_URL = "https://files.propertyapp.example/Property_0815.apk";

    /**
     * Water-meter total on the hydropower controller; the water-meter actions on parkhydropower
     * are separate constants further down.
     */
    public static final String Getwatermetetotal = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/getwatermetetotal";
    /**
     * SMS reminder, SMS list and template list share the message controller with the history list,
     * set-read, send-message, message detail and client-list actions.
     */
    public static final String MESSAGE_GETSMSREMIND = "http://pmsapi.propertyapp.example/api/v1_0/message/getsmsremind";
    public static final String SMSLIST = "http://pmsapi.propertyapp.example/api/v1_0/message/smslist";
    public static final String SMSTEMPLATELIST = "http://pmsapi.propertyapp.example/api/v1_0/message/smstemplatelist";
    public static final String GETWMDETAILS = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbillpreview/getwmdetails";
    /**
     * Record set on the tuizurecord controller: list, findlist, add, getinfo, and then details,
     * approval and getapprovalflow. The refund list is on TuiZuRecord in mixed case, declared near
     * the end of the class.
     */
    public static final String TuizurecordList = "http://pmsapi.propertyapp.example/api/v1_0/tuizurecord/list";
    public static final String TuizurecordFindlist = "http://pmsapi.propertyapp.example/api/v1_0/tuizurecord/findlist";
    public static final String TuizurecordAdd = "http://pmsapi.propertyapp.example/api/v1_0/tuizurecord/add";
    public static final String TuizurecordGetinfo = "http://pmsapi.propertyapp.example/api/v1_0/tuizurecord/getinfo";

    public static final String TuizurecorDetails = "http://pmsapi.propertyapp.example/api/v1_0/tuizurecord/details";
    public static final String TuizurecorApproval = "http://pmsapi.propertyapp.example/api/v1_0/tuizurecord/approval";
    public static final String TuizurecordGetapprovalflow = "http://pmsapi.propertyapp.example/api/v1_0/tuizurecord/getapprovalflow";

    /**
     * Data-dictionary getbycode action. Unlike WechatImage, this string has no query key attached.
     */
    public static final String GETBYCODE = "http://pmsapi.propertyapp.example/api/v1_0/datadictionary/getbycode";
    public static final String MESSAGE_SENDMESSAGE = "http://pmsapi.propertyapp.example/api/v1_0/message/sendmessage";
    //群发消息
    public static final String MESSAGE_MESSAGEDETAIL = "http://pmsapi.propertyapp.example/api/v1_0/message/messagedetail";
    //消息详情
    public static final String MESSAGE_GETCLIENTLIST = "http://pmsapi.propertyapp.example/api/v1_0/message/getclientlist";
    /**
     * Statistics and lists on the propertymanage controller. The same controller also serves
     * Getcompanysummary, Getbillstat, the approval-flow client list, and the uncollected,
     * select-term and history lists declared later.
     */
    public static final String Getareanotreceivedstat = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/getareanotreceivedstat";
    public static final String Getbillrecordstat = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/getbillrecordstat";
    public static final String Gethomeuncollectedclientlist = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/gethomeuncollectedclientlist";
    public static final String Getcollectedlistforpark = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/getcollectedlistforpark";
    public static final String Getcollectedclientlist = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/getcollectedclientlist";
    //新增预收款收款
    public static final String IncomeFindlist = "http://pmsapi.propertyapp.example/api/v1_0/income/findlist";
    /**
     * Income-controller set: findlist just above, then income types (GetIncomeType in mixed case),
     * details, add, approval and approval flow.
     */
    public static final String GetIncomeType = "http://pmsapi.propertyapp.example/api/v1_0/income/GetIncomeType";
    public static final String IncomeDetails = "http://pmsapi.propertyapp.example/api/v1_0/income/details";
    public static final String IncomeAdd = "http://pmsapi.propertyapp.example/api/v1_0/income/add";
    public static final String IncomeApproval = "http://pmsapi.propertyapp.example/api/v1_0/income/approval";
    public static final String IncomeGetapprovalflow = "http://pmsapi.propertyapp.example/api/v1_0/income/getapprovalflow";
    //新增租房信息
    public static final String SUBMIT_CONTRACT_CARD = "http://pmsapi.propertyapp.example/api/v1_0/clientcontract/submitcontractcard";
    /**
     * SUBMIT_CONTRACT (clientcontract/submitcontract) and SUBMIT_CONTRAC (park/submitcontract)
     * differ by one letter in the name and by controller in the path. Picking the wrong one posts
     * the contract to the other controller.
     */
    public static final String SUBMIT_CONTRACT = "http://pmsapi.propertyapp.example/api/v1_0/clientcontract/submitcontract";

    /**
     * Company summary on the propertymanage controller, alongside the statistics constants above.
     */
    public static final String Getcompanysummary = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/getcompanysummary";
    //代抵扣管理
    public static final String DeductionFindlist = "http://pmsapi.propertyapp.example/api/v1_0/deduction/findlist";
    /**
     * Deduction set: list, add, bill list, bill money, pay list and bank-card removal here, with
     * detail, approval record and approval later. DeductionRemovebankcard is
     * deduction/removebankcard, distinct from REMOVE_BANK_CARD on the fee controller.
     */
    public static final String DeductionAdd = "http://pmsapi.propertyapp.example/api/v1_0/deduction/add";
    public static final String DeductionGetBillList = "http://pmsapi.propertyapp.example/api/v1_0/deduction/GetBillList";
    public static final String DeductionGetbillmoney = "http://pmsapi.propertyapp.example/api/v1_0/deduction/getbillmoney";
    public static final String DeductionGetpaylist = "http://pmsapi.propertyapp.example/api/v1_0/deduction/getpaylist";
    public static final String DeductionRemovebankcard = "http://pmsapi.propertyapp.example/api/v1_0/deduction/removebankcard";
    /**
     * Client-expiry grouping and analysis by park on propertyclient. The first path is lowercase
     * and the second is mixed case, and both are sent as written.
     */
    public static final String Getclientexpiregroupbypark = "http://pmsapi.propertyapp.example/api/v1_0/propertyclient/getclientexpiregroupbypark";
    public static final String GetClientExpireAnalyseByPark = "http://pmsapi.propertyapp.example/api/v1_0/propertyclient/GetClientExpireAnalyseByPark";
    public static final String Getcontractwhere = "http://pmsapi.propertyapp.example/api/v1_0/clientcontract/getcontractwhere";
    /**
     * Bill actions on the propertyclientbill controller: splitbill, getgroupbillpreview,
     * createmerge, postexamine and recorddaystat.
     */
    public static final String PropertyclientbillSplitbill = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/splitbill";
    public static final String Getbillstat = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/getbillstat";
    public static final String Getgroupbillpreview = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/getgroupbillpreview";
    public static final String PropertyclientbillCreateMerge = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/createmerge";
    public static final String PROPERTYCLIENTBILL_POSTEXAMINE = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/postexamine";
    public static final String Recorddaystat = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/recorddaystat";
    public static final String GETAPPROVALFLOWCLIENTLIST = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/getapprovalflowclientlist";
    public static final String PROPERTYMANAGE_GETUNCOLLECTEDCLIENTLIST = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/getuncollectedclientlist";
    public static final String PROPERTYMANAGE_GETUNCOLLECTEDPARKLIST = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/getuncollectedparklist";
    public static final String PROPERTYMANAGE_GETLISTBYSELECTTERM = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/getlistbyselectterm";
    public static final String PROPERTYMANAGE_GETLISTHISTORY = "http://pmsapi.propertyapp.example/api/v1_0/propertymanage/getlisthistory";
    //提交变压器
    public static final String HYDROPOWER_SUBMITRECORD = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/submitrecord";
    //获取上次变压器记录
    public static final String HYDROPOWER_GETLASTRECORD = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/getlastrecord";
    /**
     * Hydropower record actions: submitrecord and getlastrecord above, getrecord and recorddetails
     * here, and deleterecord below. The park-level record actions (addrecord, getdetail, approval)
     * use the parkhydropower controller.
     */
    public static final String HYDROPOWER_GETRECORD = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/getrecord";
    public static final String HYDROPOWER_RECORDDETAILS = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/recorddetails";
    //获取上次记录的水电费信息
    public static final String AddParkFee = "http://pmsapi.propertyapp.example/api/v1_0/fee/AddParkFee";
    //删除园区水电费信息
    public static final String HYDROPOWER_DELETERECORD = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/deleterecord";
    /**
     * On the proposal controller, the list action is appfindlist rather than findlist, while
     * detail and reply use plain action names.
     */
    public static final String Getproposalfindlist = "http://pmsapi.propertyapp.example/api/v1_0/proposal/appfindlist";
    public static final String Getproposaldetail = "http://pmsapi.propertyapp.example/api/v1_0/proposal/detail";
    public static final String Getproposalreply = "http://pmsapi.propertyapp.example/api/v1_0/proposal/reply";
    /**
     * Approval chain on the parkhydropower controller: addrecord, getdetail, getapprovalrecord,
     * approval and approvallist, plus getlastparkwatermeteradar.
     */
    public static final String PARKHYDROPWER_ADDRECORD = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/addrecord";
    public static final String ParkhydropowerGetdetail = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/getdetail";
    public static final String ParkhydropowerGetapprovalrecord = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/getapprovalrecord";
    public static final String ParkhydropowerApproval = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/approval";
    public static final String ParkhydropowerApprovallist = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/approvallist";
    public static final String PARKHYDROPOWERGETLASTPARKWATERMETERADAR = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/getlastparkwatermeteradar";

    /**
     * Schedule-controller pair: findlist and approval.
     */
    public static final String ScheduleFindlist = "http://pmsapi.propertyapp.example/api/v1_0/schedule/findlist";
    public static final String ScheduleApproval = "http://pmsapi.propertyapp.example/api/v1_0/schedule/approval";

    /**
     * WeChat share info and the pay QR code for bills are both on PropertyClientBill in mixed
     * case. The scan-flow CreateQRCode constant above is on the Weixin controller instead.
     */
    public static final String PropertyClientBillGetWxShareInfo = "http://pmsapi.propertyapp.example/api/v1_0/PropertyClientBill/GetWxShareInfo";


    public static final String PropertyClientBillCreatePayQRCode = "http://pmsapi.propertyapp.example/api/v1_0/PropertyClientBill/CreatePayQRCode";

    /**
     * Ends with the query key type and an equals sign, so the caller appends only the value. For
     * example, WechatImage + "2" yields the CreateJCTQRCode address with type=2; appending
     * "?type=" again would produce a malformed query.
     */
    public static final String WechatImage = "http://pmsapi.propertyapp.example/api/v1_0/Weixin/CreateJCTQRCode?type=";
    /**
     * Same Weixin/CreateQRCode action as the CreateQRCode constant above, but with "?type="
     * already attached. Use CreateQRCode when no type is sent, and this one when appending a
     * value, as in WechatImage1 + "1".
     */
    public static final String WechatImage1 = "http://pmsapi.propertyapp.example/api/v1_0/Weixin/CreateQRCode?type=";


    public static final String DeductionDetail = "http://pmsapi.propertyapp.example/api/v1_0/deduction/detail";
    public static final String DeductionGetapprovalrecord = "http://pmsapi.propertyapp.example/api/v1_0/deduction/getapprovalrecord";
    public static final String DeductionApproval = "http://pmsapi.propertyapp.example/api/v1_0/deduction/approval";
    /**
     * User-controller action setpublicopenid, declared apart from the other user-controller
     * constants.
     */
    public static final String Setpublicopenid = "http://pmsapi.propertyapp.example/api/v1_0/user/setpublicopenid";
    public static final String CommonGetPayTypeOption = "http://pmsapi.propertyapp.example/api/v1_0/common/getpaytypeoption";
    /**
     * WeChat's OAuth2 access-token endpoint, the only address in the class that is not on the
     * app's own domain. The string stops at the path, so the caller adds request parameters,
     * starting with "?".
     */
    public static final String GetWXToken = "https://api.weixin.qq.com/sns/oauth2/access_token";
    /**
     * Upload holds the same Picture/Upload address as PPICTURE_UPLOAD further down. UPLOAD_IMAGE
     * near the top is the different UploadImage action, and VIDEO_UPLOAD on the next line is
     * VideoUpload on the same controller.
     */
    public static final String Upload = "http://pmsapi.propertyapp.example/api/v1_0/Picture/Upload";
    public static final String VIDEO_UPLOAD = "http://pmsapi.propertyapp.example/api/v1_0/Picture/VideoUpload";
    /**
     * 业主相关接口
     */
    public static final String GetInviteInfo = "http://pmsapi.propertyapp.example/api/v1_0/Weixin/GetInviteInfo";
    /**
     * 保证金
     */
    public static final String DepositAdd = "http://pmsapi.propertyapp.example/api/v1_0/deposit/add";
    /**
     * Deposit set on the deposit controller: add above, then findlist, detail, approval record,
     * approval and approvallist.
     */
    public static final String DepositFindList = "http://pmsapi.propertyapp.example/api/v1_0/deposit/findlist";
    public static final String DepositDetail = "http://pmsapi.propertyapp.example/api/v1_0/deposit/detail";
    public static final String DepositGetApprovalRecord = "http://pmsapi.propertyapp.example/api/v1_0/deposit/getapprovalrecord";
    public static final String DepositApproval = "http://pmsapi.propertyapp.example/api/v1_0/deposit/approval";
    public static final String DepositApprovalList = "http://pmsapi.propertyapp.example/api/v1_0/deposit/approvallist";
    /**
     * 待分配付款
     */
    public static final String UnAssignPaymentList = "http://pmsapi.propertyapp.example/api/v1_0/incomeflowdistribute/getlist";
    /**
     * Distribution set on the incomeflowdistribute controller: getlist, getlistfp, getlistgl, post
     * and the detail action. CollectionForecastFindlist after them starts the collectionforecast
     * group, whose managers, manager details, submit and client part info actions appear later.
     */
    public static final String UnAssignPaymentFPList = "http://pmsapi.propertyapp.example/api/v1_0/incomeflowdistribute/getlistfp";
    public static final String CollectionLinkList = "http://pmsapi.propertyapp.example/api/v1_0/incomeflowdistribute/getlistgl";
    public static final String CollectionPost = "http://pmsapi.propertyapp.example/api/v1_0/incomeflowdistribute/post";
    public static final String GetCollectionDetail = "http://pmsapi.propertyapp.example/api/v1_0/incomeflowdistribute/getdetais";
    public static final String CollectionForecastFindlist = "http://pmsapi.propertyapp.example/api/v1_0/collectionforecast/findlist";
    /**
     * APP软件更新
     */
    public static final String AboutCheckVersion = "http://pmsapi.propertyapp.example/api/v1_0/About/CheckVersion";
    /**
     * 水费更新
     */
    public static final String ParkhydropowerGetParkWaterMeteradarList = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/getparkwatermeteradarlist";
    /**
     * Replace-title actions exist on both parkhydropower (replacetitlelist, replacetitle) and
     * hydropower (replacetitlelist, replacetitle, replacetitle_desc). Only the hydropower set has
     * replacetitle_desc, and its underscore is part of the path.
     */
    public static final String ParkHydroPowerReplaceTitleList = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/replacetitlelist";
    public static final String ParkHydroPowerReplaceTitle = "http://pmsapi.propertyapp.example/api/v1_0/parkhydropower/replacetitle";
    /**
     * These four use ParkHydropower in mixed case (scan-code label, title list by new park id,
     * submit print, water-meter check record), while the two lines above use lowercase
     * parkhydropower.
     */
    public static final String ParkHydropowerGetScanCodelabel = "http://pmsapi.propertyapp.example/api/v1_0/ParkHydropower/GetScanCodelabel";
    public static final String ParkHydropowerGetTitleListByNewparkid = "http://pmsapi.propertyapp.example/api/v1_0/ParkHydropower/GetTitleListByNewparkid";
    public static final String ParkHydropowerHydropowerSubmitPrint = "http://pmsapi.propertyapp.example/api/v1_0/ParkHydropower/HydropowerSubmitPrint";
    public static final String ParkHydropowerWaterMeteCheckRecord = "http://pmsapi.propertyapp.example/api/v1_0/ParkHydropower/WaterMeteCheckRecord";
    public static final String HYDROPOWER_REPLACETITLELIST = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/replacetitlelist";
    public static final String HYDROPOWER_REPLACETITLE = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/replacetitle";
    public static final String HYDROPOWER_REPLACETITLE_DESC = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/replacetitle_desc";
    /**
     * 公用流程
     */
    public static final String CommonFlowAdd = "http://pmsapi.propertyapp.example/api/v1_0/commonflow/add";
    //公用流程添加
    public static final String CommonFlowDetails = "http://pmsapi.propertyapp.example/api/v1_0/commonflow/details";
    //获取详情
    public static final String CommonFlowApproval = "http://pmsapi.propertyapp.example/api/v1_0/commonflow/approval";
    //提交审批
    public static final String CommonFlowGetApprovalRecord = "http://pmsapi.propertyapp.example/api/v1_0/commonflow/getapprovalrecord";
    //获取审批信息
    public static final String CommonFlowGetCommonFlowTypeOption = "http://pmsapi.propertyapp.example/api/v1_0/commonflow/getcommonflowtypeoption";
    //----------收款管理
    public static final String PROPERTYCLIENTBILL_POSTCOLLECTION = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/postcollection";
    //收款
    public static final String PROPERTYCLIENTBILL_POSTCOLLECTION2 = "http://pmsapi.propertyapp.example/api/v2_0/propertyclientbill/postcollection";
    //收款
    public static final String PROPERTYCLIENTBILL_GETCOLLECTION = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/getcollection";
    /**
     * GETCOLLECTION2 and COLLECTIONRECORD use /v2_0. The unsuffixed GETCOLLECTION on the line
     * above is the v1_0 route for the same action, and the collection record has no v1_0 constant
     * in this class.
     */
    public static final String PROPERTYCLIENTBILL_GETCOLLECTION2 = "http://pmsapi.propertyapp.example/api/v2_0/propertyclientbill/getcollection";
    public static final String PROPERTYCLIENTBILL_COLLECTIONRECORD = "http://pmsapi.propertyapp.example/api/v2_0/propertyclientbill/collectionrecord";
    //收款记录
    //--------------------------------
    public static final String PPICTURE_UPLOAD = "http://pmsapi.propertyapp.example/api/v1_0/Picture/Upload";
    //官方解析版本
    public static final String APPSDK = "https://pms.propertyapp.example/html/Androidsdk.html";
    //评论字段
    public static final String CommonGetCommonExplain = "http://pmsapi.propertyapp.example/api/v1_0//Common/GetCommonExplain";
    /**
     * App detail on the businesschannel controller. The team-list actions of the same controller
     * are declared further down.
     */
    public static final String BusinessChannelGetAppDetail = "http://pmsapi.propertyapp.example/api/v1_0/businesschannel/getappdetail";

    //公用流程 获取公用流程客户端列表
    public static final String CommonGetClientTradeSelect = "http://pmsapi.propertyapp.example/api/v1_0/Common/GetClientTradeSelect";

    //工作台获取业绩记录
    public static final String CapitalGetDay = "http://pmsapi.propertyapp.example/api/v1_0/capital/getday";

    /**
     * Monthly figure on the capital controller; CapitalGetDay above differs only in the action
     * name, getday versus getmonth.
     */
    public static final String CapitalGetMonth = "http://pmsapi.propertyapp.example/api/v1_0/capital/getmonth";

    //移动端申请审核操作
    public static final String Attendanceapprovaloperate = "http://pmsapi.propertyapp.example/api/v1_0/user/attendanceapprovaloperate";

    //园区悬浮气泡（统计）
    public static final String BusinesssHareRadarGetAppParkShareRadarList = "http://pmsapi.propertyapp.example/api/v1_0/businessshareradar/getappparkshareradarlist";

    //判断是否有新的审批需要提醒
    public static final String CommonflowList = "http://pmsapi.propertyapp.example/api/v1_0/commonflow/list";

    //获取app园区列表
    public static final String BusinessParkAppFindList = "http://pmsapi.propertyapp.example/api/v1_0/businesspark/appfindlist";

    //园区详情
    public static final String BusinessParkAppDetail = "http://pmsapi.propertyapp.example/api/v1_0/businesspark/appdetail";

    //园区跟进记录
    public static final String BusinessParkAppFollowList = "http://pmsapi.propertyapp.example/api/v1_0/businesspark/appfollowlist";

    //获取分区信息列表
    public static final String BusinessParkApppartDetail = "http://pmsapi.propertyapp.example/api/v1_0/businesspark/apppartdetail";

    //成交楼盘列表
    public static final String BusinessParkAppDealList = "http://pmsapi.propertyapp.example/api/v1_0/businesspark/appdeallist";

    //业务员
    //获取用户名下的记录
    public static final String BusinessChannelGetOneTeamList = "http://pmsapi.propertyapp.example/api/v1_0/businesschannel/getoneteamlist";

    /**
     * Second team-list action on businesschannel, after getoneteamlist above.
     */
    public static final String BusinessChannelGetAppBusinessTeamList = "http://pmsapi.propertyapp.example/api/v1_0/businesschannel/getappbusinessteamlist";

    //添加租户业务客户接口
    public static final String BusinessClientAddClientForApp = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/addclientforapp";

    //添加客户原因列表
    public static final String BusinessClientBusinessClientReasonsApp = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/businessclientreasonsapp";

    //APP流程转变接口
    public static final String BusinessClientFlowconfirm = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/flowconfirm";

    /**
     * Detail and list actions of the businessclient set, which also covers add, reasons,
     * flowconfirm, take-look confirm, status, trade, take-look list and details, remove, remove
     * record, isconfirm and getlistfortakelook. BusinessClientDetails further down calls details,
     * a different action from getdetails here.
     */
    public static final String BusinessClientGetDetails = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/getdetails";

    public static final String BusinessClientGetList = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/getlist";

    //APP带看信息确认
    public static final String BusinessClientTakeLookConfirmApp = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/takelookconfirmapp";

    public static final String BusinessClientGetBusinessClientStatus = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/getbusinessclientstatus";

    /**
     * The only businessclient route here written in mixed case, BusinessClient/GetTrade; the rest
     * use lowercase businessclient.
     */
    public static final String BusinessClientGetTrade = "http://pmsapi.propertyapp.example/api/v1_0/BusinessClient/GetTrade";

    public static final String BusinessClientGetTakeLookList = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/gettakelooklist";

    public static final String BusinessClientTakeLookConfirmDetails = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/takelookconfirmdetails";

    public static final String BusinessClientRemove = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/remove";

    //客户移除记录
    public static final String BusinessClientRemoveRecord = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/removerecord";

    //判断是否有弹窗
    public static final String BusinessClientIsConfirm = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/isconfirm";

    //轨迹
    public static final String BusinessClientGetListForTakeLook = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/getlistfortakelook";

    //创建共享雷达
    public static final String BusinessShareRadarCreateAppShareRelation = "http://pmsapi.propertyapp.example/api/v1_0/businessshareradar/createappsharerelation";

    //共享雷达详情
    public static final String BusinessShareRadarGetAppparkShareRadarDeatail = "http://pmsapi.propertyapp.example/api/v1_0/businessshareradar/getappparkshareradardeatail";

    //根据项目id，获取详情后的楼盘列表
    public static final String BusinessShareRadarGetAppProjectShareRadarList = "http://pmsapi.propertyapp.example/api/v1_0/businessshareradar/getappprojectshareradarlist";

    //获取区域列表
    public static final String BusinessParkGetDistrict = "http://pmsapi.propertyapp.example/api/v1_0/businesspark/getdistrict";

    //退款列表
    public static final String TuiZuRecordRefundList = "http://pmsapi.propertyapp.example/api/v1_0/TuiZuRecord/RefundList";

    //账号列表
    public static final String UserGetUserAccountsList = "http://pmsapi.propertyapp.example/api/v1_0/user/getuseraccountslist";

    //添加账号
    public static final String UserAddUserAccount = "http://pmsapi.propertyapp.example/api/v1_0/user/adduseraccount";

    //移除账号
    public static final String UserDelUserAccount = "http://pmsapi.propertyapp.example/api/v1_0/user/deluseraccount";
    /**
     * Version 2 bill details and edit details on PropertyClientBill. The v1 GetDetails is
     * PROPERTYCLIENTBILL_GETDETAILS, and edit details has no v1 constant here.
     */
    public static final String PROPERTYCLIENTBILL_GETDETAILS2 = "http://pmsapi.propertyapp.example/api/v2_0/PropertyClientBill/GetDetails";
    public static final String PROPERTYCLIENTBILL_GETEDITDETAILS = "http://pmsapi.propertyapp.example/api/v2_0/PropertyClientBill/GetEditDetails";


    //获取客户资料初始化数据
    public static final String ClientContractGetUpdateClientContractDetail = "http://pmsapi.propertyapp.example/api/v1_0/clientcontract/getupdateclientcontractdetail";
    //提交客户资料
    public static final String ClientContractSubmitClientBusinessInfo = "http://pmsapi.propertyapp.example/api/v1_0/ClientContract/SubmitClientBusinessInfo";


    /**
     * These names do not echo their paths: the assessment pair maps to propertyincomerule
     * (getdetaillist, getlist), and GetBanks maps to fee/getbanklist. Search by path when looking
     * for a route.
     */
    public static final String GetAssessmentDetailList = "http://pmsapi.propertyapp.example/api/v1_0/propertyincomerule/getdetaillist";
    public static final String GetAssessmentList = "http://pmsapi.propertyapp.example/api/v1_0/propertyincomerule/getlist";
    public static final String GetBanks = "http://pmsapi.propertyapp.example/api/v1_0/fee/getbanklist";
    public static final String BusinessClientDetails = "http://pmsapi.propertyapp.example/api/v1_0/businessclient/details";
    /**
     * Update-info record set on updateinforecord: approvalrecordlist here, approval below, then
     * client and owner contract list and detail actions.
     * ClientContractGetUpdateClientContractDetail above calls the same
     * getupdateclientcontractdetail action, but on the clientcontract controller.
     */
    public static final String UpdateInfoRecordApprovalRecordList = "http://pmsapi.propertyapp.example/api/v1_0/updateinforecord/approvalrecordlist";


    //获取客户关联合同详情图
    public static final String GetClientContractCostTitle = "http://pmsapi.propertyapp.example/api/v1_0/ClientContract/GetClientContractCostTitle";

    public static final String UpdateInfoRecordApproval = "http://pmsapi.propertyapp.example/api/v1_0/updateinforecord/approval";
    //审批

    public static final String UpdateInfoRecordGetUpdateClientContractDetail = "http://pmsapi.propertyapp.example/api/v1_0/updateinforecord/getupdateclientcontractdetail";

    public static final String UpdateInfoRecordGetUpdateClientContractList = "http://pmsapi.propertyapp.example/api/v1_0/updateinforecord/getupdateclientcontractlist";

    public static final String UpdateInfoRecordGetUpdateOwnerContractDetail = "http://pmsapi.propertyapp.example/api/v1_0/updateinforecord/getupdateownercontractdetail";

    public static final String UpdateInfoRecordGetUpdateOwnerContractList = "http://pmsapi.propertyapp.example/api/v1_0/updateinforecord/getupdateownercontractlist";

    //获取预测信息列表
    public static final String CollectionForecastGetMangers = "http://pmsapi.propertyapp.example/api/v1_0/collectionforecast/getmangers";

    //获取预测信息管家详情
    public static final String CollectionForecastGetMangerDetails = "http://pmsapi.propertyapp.example/api/v1_0/collectionforecast/getmangerdetails";

    //收款预测管家提交收款预测
    public static final String CollectionForecastSubmitForecast = "http://pmsapi.propertyapp.example/api/v1_0/collectionforecast/submitforecast";

    //查询客户预测
    public static final String CollectionForecastClientPartInfo = "http://pmsapi.propertyapp.example/api/v1_0/collectionforecast/clientpartinfo";

    //文件归档列表
    public static final String FileSpaceManagerFindList = "http://pmsapi.propertyapp.example/api/v1_0/filespacemanager/findlist";

    //归档地点筛选园区列表
    public static final String FileSpaceManagerGetfileSpaceName = "http://pmsapi.propertyapp.example/api/v1_0/filespacemanager/getfilespacename";

    //文件归档入库时检索所有档案类型
    public static final String FolderGetArchivesType = "http://pmsapi.propertyapp.example/api/v1_0/folder/getarchivestype";

    //根据园区检索档案列表
    public static final String FolderFindlist = "http://pmsapi.propertyapp.example/api/v1_0/folder/findlist";

    //根据园区并且类型检索档案列表
    public static final String FolderDetail = "http://pmsapi.propertyapp.example/api/v1_0/folder/detail";

    //档案搜索栏部门筛选接口
    public static final String FolderGetDepartment = "http://pmsapi.propertyapp.example/api/v1_0/folder/getdepartment";

    //全局档案搜索栏归档地点的接口
    public static final String FolderGetFileSpace = "http://pmsapi.propertyapp.example/api/v1_0/folder/getfilespace";

    //点击档案分区信息修改的详情接口
    public static final String FolderGetScanCodeLabel = "http://pmsapi.propertyapp.example/api/v1_0/folder/getscancodelabel";

    //档案的归档提交按钮
    public static final String FolderSubmittScanCodePrint = "http://pmsapi.propertyapp.example/api/v1_0/folder/submittscancodeprint";

    //档案的解锁销毁按钮
    public static final String FolderApproval = "http://pmsapi.propertyapp.example/api/v1_0/folder/approval";


    //发起相关的借阅发起接口
    public static final String FolderFolderBorrow = "http://pmsapi.propertyapp.example/api/v1_0/folder/folderborrow";

    //发起相关的借阅发起接口,根据code码返回的详情
    public static final String FolderGetBorrowApprovalRecord = "http://pmsapi.propertyapp.example/api/v1_0/folder/getborrowapprovalrecord";
    //发起相关的借阅发起接口,根据code码返回的详情
    public static final String FolderBorrowFindList = "http://pmsapi.propertyapp.example/api/v1_0/folder/borrowfindlist";
    //发起相关的借阅发起接口,根据code码返回的详情
    public static final String FolderBorrowDetail = "http://pmsapi.propertyapp.example/api/v1_0/folder/borrowdetail";

    /**
     * Bill list by contract on the propertyclientbill controller.
     */
    public static final String PROPERTYCLIENTBILL_GETLISTBYCONTRACT = "http://pmsapi.propertyapp.example/api/v1_0/propertyclientbill/getlistbycontract";


    //获取路灯编号
    public static final String GET_RECORD_BY_PCC_ID = "http://pmsapi.propertyapp.example/api/v1_0/hydropower/getrecordbypccid";

    //异常
    public static final String ABNORMALADD = "http://pmsapi.propertyapp.example/api/v1_0/abnormal/add";
    /**
     * Set on the abnormal controller: add above, then findlist, approval, detail and approval
     * record, following the same list, detail and approval layout as the deposit and deduction
     * sets.
     */
    public static final String ABNORMALFINDLIST = "http://pmsapi.propertyapp.example/api/v1_0/abnormal/findlist";
    public static final String ABNORMAL_APPROVAL = "http://pmsapi.propertyapp.example/api/v1_0/abnormal/approval";
    public static final String ABNORMAL_DETAIL = "http://pmsapi.propertyapp.example/api/v1_0/abnormal/detail";
    public static final String ABNORMAL_GETAPPROVALRECORD = "http://pmsapi.propertyapp.example/api/v1_0/abnormal/getapprovalrecord";


    /***********************************************************
     *                    隐私协议
     ***********************************************************/
    public static final String Privacy = "https://pms.propertyapp.example/html/Agreement.html";

    /***********************************************************
     *                    意见建议
     ***********************************************************/
    public static final String SubmitAdvice = "http://pmsapi.propertyapp.example/api/v1_0/about/SubmitAdvice";

}
