/*
 * Holds the endpoint paths of a versioned HTTP API as public static strings, plus one image base
 * path built from stored user data. Each relative entry has the shape capiv1/<group>/<action>,
 * with no leading or trailing slash; exactly two entries are instead complete URLs with their own
 * scheme and host. Img_path is computed when the class is first initialized, from
 * RCApplication.getUserData("uri") followed by "img/", and is rebuilt only when setImg_pathReFresh
 * runs. No field is final, so every value is process-wide shared state that any code can reassign
 * at run time.
 */
package com.valvolia.rc.exchange;

import com.valvolia.rc.RCApplication;

/**
 * Declares only static members, so an instance would carry no state of its own; every value is
 * read through the class name. Because none of the fields is a compile-time constant, reading any
 * one of them, even a plain path string, makes the JVM initialize the class first, which runs the
 * Img_path initializer below.
 */
public class Common {

    /**
     * Runs once, during class initialization, so it captures whatever getUserData("uri") returns
     * at the first touch of any Common field. The two parts are joined with no separator, so a
     * stored value "base/" gives "base/img/", while "base" gives "baseimg/"; the stored uri must
     * end in a slash for the result to be a sub-path. If getUserData returns null, Java string
     * concatenation yields "nullimg/" rather than throwing. Later changes to the stored uri are
     * not seen until setImg_pathReFresh is called.
     */
    public static String Img_path = RCApplication.getUserData("uri") + "img/";
    /**
     * The value ends in "resttokennew" while the constant name ends in RESTTOKEN; code or searches
     * that locate this endpoint by its path should use the value, not the name.
     */
    public static String HTTP_AUTHLOGIN_RESTTOKEN = "capiv1/authlogin/resttokennew"; //登陆
    /**
     * As with the login entry above, the value's last segment is "logoutnew", which differs from
     * the name's LOGOUT suffix.
     */
    public static String HTTP_AUTHLOGIN_LOGOUT = "capiv1/authlogin/logoutnew";  //退出登录

    /**
     * Entries in the lsladaily group often come in pairs whose action differs only in an area or
     * shop prefix: areaindex and shopindex, arealist and shoplist, areakpi and shopkpi,
     * areakpidetail and shopkpidetail. The middle value in each triple, such as areashopskpi, is a
     * third, separate endpoint rather than an alias of either.
     */
    public static String HTTP_LSLADAILY_AREAINDEX = "capiv1/lsladaily/areaindex";  //日报-管理区总报
    public static String HTTP_LSLADAILY_SHOPINDEX = "capiv1/lsladaily/shopindex";
    public static String HTTP_LSLADAILY_AREALIST = "capiv1/lsladaily/arealist";
    public static String HTTP_LSLADAILY_SHOPLIST = "capiv1/lsladaily/shoplist";
    /**
     * Shares the last segment "allshops" in spirit with lslamy/allshop and lslamorenew/allshop
     * further down, but all three are different paths in different groups; pick by the full value.
     */
    public static String HTTP_LSLADAILY_ALLSHOPS = "capiv1/lsladaily/allshops"; //全部门店
    public static String HTTP_LSLADAILY_AREASHOP = "capiv1/lsladaily/areashop";
    public static String HTTP_LSLADAILY_AREAKPI = "capiv1/lsladaily/areakpi"; //管理区KPI
    public static String HTTP_LSLADAILY_AREASHOPSKPI = "capiv1/lsladaily/areashopskpi"; //管理区下所有门店KPI
    public static String HTTP_LSLADAILY_SHOPKPI = "capiv1/lsladaily/shopkpi";
    public static String HTTP_LSLADAILY_AREAKPIDETAIL = "capiv1/lsladaily/areakpidetail"; //管理区KPI详情
    public static String HTTP_LSLADAILY_AREASHOPSKPIDETAIL = "capiv1/lsladaily/areashopskpidetail"; //所有门店KPI详情
    public static String HTTP_LSLADAILY_SHOPKPIDETAIL = "capiv1/lsladaily/shopkpidetail";
    public static String HTTP_LSLADAILY_KPITEXT = "capiv1/lsladaily/kpitext"; //获取 KPI 要发送的短信内容
    /**
     * Like every relative entry, this value has no leading slash, so if it is joined to a base by
     * plain concatenation, that base must end with "/" for the segments to stay separate.
     */
    public static String HTTP_LSLADAILY_KPISELECT = "capiv1/lsladaily/kpiselect";
    public static String HTTP_LSLADAILY_SEARCH = "capiv1/lsladaily/search";
    public static String HTTP_LSLADAILY_PSHOPS = "capiv1/lsladaily/pshops";
    public static String HTTP_LSLADAILY_STAFFRANKING = "capiv1/lsladaily/staffranking";
    /**
     * Sits among lsladaily entries but its path is in the lslaformm group; the group comes from
     * the value, not from where the field is declared. HTTP_LSLAFORMM_HEADNEW further down is a
     * distinct path, "headnew", not a replacement that changes this one.
     */
    public static String HTTP_LSLAFORMM_HEAD = "capiv1/lslaformm/head";

    /**
     * The favorite and cancelfavorite actions here are in the lsladaily group.
     * HTTP_LSLASHARE_CANCELFAVORITE further down has the same last segment under lslashare, so the
     * two constants hold different paths despite the matching suffix.
     */
    public static String HTTP_LSLADAILY_SHOPFAVORITE = "capiv1/lsladaily/shopfavorite";
    public static String HTTP_LSLADAILY_CANCELFAVORITE = "capiv1/lsladaily/cancelfavorite";
    public static String HTTP_LSLADAILY_SHOPBILL = "capiv1/lsladaily/shopbill";
    public static String HTTP_LSLADAILY_ALLSHOPBILL = "capiv1/lsladaily/allshopbill";
    public static String HTTP_LSLADAILY_USERGROUP = "capiv1/lsladaily/usergroup";
    /**
     * HTTP_LSLADAILY_USERGROUPSHOPNEW further down holds "usergroupshopnew", a separate path; both
     * fields exist side by side and neither value is derived from the other.
     */
    public static String HTTP_LSLADAILY_USERGROUPSHOP = "capiv1/lsladaily/usergroupshop";

    /**
     * Uses the attachment group directly under capiv1, without the lsla prefix shared by most
     * other groups.
     */
    public static String HTTP_ATTACHMENT_LSLAUPLOAD = "capiv1/attachment/lslaupload";
    public static String HTTP_ATTACHMENT_ATTACHFULL = "capiv1/attachment/attachfull";

    public static String HTTP_LSLASHARE_FIND = "capiv1/lslashare/find";
    public static String HTTP_LSLASHARE_SEARCH = "capiv1/lslashare/search";


    /**
     * Declared among lslashare entries although its path is in the lslamy group. Declaration order
     * in this class only matters for static initialization, and only Img_path's initializer calls
     * any code, so moving these string fields around does not change behaviour.
     */
    public static String HTTP_LSLAMY_INDEX = "capiv1/lslamy/index";   //获取我的用户信息
    public static String HTTP_LSLASHARE_ADD = "capiv1/lslashare/add";//新增分享文件
    public static String HTTP_LSLASHARE_ADDCOMMENT = "capiv1/lslashare/addcomment";

    public static String HTTP_LSLASHARE_COMMENT = "capiv1/lslashare/comment";
    public static String HTTP_LSLASHARE_ADDLIKED = "capiv1/lslashare/addliked";
    public static String HTTP_LSLASHARE_DETAIL = "capiv1/lslashare/detail";


    /**
     * The lslavip group also has "newactiverate" and "newactiveratedetail" further down, and
     * lslamonitor has paths with those same last segments; each of those is a separate endpoint
     * from this "activerate".
     */
    public static String HTTP_LSLAVIP_ACTIVERATE = "capiv1/lslavip/activerate"; //VIP 激活率
    public static String HTTP_LSLAVIP_NOBUY = "capiv1/lslavip/nobuy"; //上次未购买人员
    public static String HTTP_LSLAVIP_BUY = "capiv1/lslavip/buy"; //上次购买人员
    public static String HTTP_LSLAVIP_FAVORITE = "capiv1/lslavip/favorite";  //上次购买性别和爱好


    /**
     * Paths in the lslaformm and lslaformim groups often form pairs whose lslaformim action is the
     * lslaformm action with a leading "i": saletoprate and isaletoprate, structure and istructure,
     * saletop and isaletop, salebottom and isalebottom, and so on. Adding one side of such a pair
     * does not create the other; each needs its own field.
     */
    public static String HTTP_LSLAFORMM_SALETOPRATE = "capiv1/lslaformm/saletoprate"; //单品销售排行
    public static String HTTP_LSLAFORMIM_ISALETOPRATE = "capiv1/lslaformim/isaletoprate"; //单品销售排行明细

    public static String HTTP_LSLAFORMM_STRUCTURE = "capiv1/lslaformm/structure"; //商品结构
    public static String HTTP_LSLAFORMIM_ISTRUCTURE = "capiv1/lslaformim/istructure";


    public static String HTTP_LSLAFORMM_SALETOP = "capiv1/lslaformm/saletop"; //商品类别销售排行
    public static String HTTP_LSLAFORMIM_ISALETOP = "capiv1/lslaformim/isaletop"; //商品类别销售排行明细
    public static String HTTP_LSLAFORMM_SALETOPDETAIL = "capiv1/lslaformm/saletopdetail";   //商品类别销售排行 详情
    public static String HTTP_LSLAFORMIM_ISALETOPDETAIL = "capiv1/lslaformim/isaletopdetail"; //商品类别销售排行 详情明细


    public static String HTTP_LSLAFORMM_SALEBOTTOM = "capiv1/lslaformm/salebottom"; //近一周滞销商品主界面
    public static String HTTP_LSLAFORMIM_ISALEBOTTOM = "capiv1/lslaformim/isalebottom"; //近一周滞销商品明细主界面

    public static String HTTP_LSLAFORMM_OOS = "capiv1/lslaformm/oos";
    /**
     * The lslaforms group holds "saletop" and "saletopnew" as separate paths, and its counterpart
     * group lslaformis, below, follows the same leading-"i" pattern seen between lslaformm and
     * lslaformim, giving "isaletop".
     */
    public static String HTTP_LSLAFORMS_SALETOP = "capiv1/lslaforms/saletop";
    public static String HTTP_LSLAFORMS_SALETOPNEW = "capiv1/lslaforms/saletopnew";

    public static String HTTP_LSLAFORMIS_ISALETOP = "capiv1/lslaformis/isaletop";

    /**
     * Shares the leading-"i" pairing described above: lslaformm/saletopratedetail here and
     * lslaformim/isaletopratedetail on the next line.
     */
    public static String HTTP_LSLAFORMM_SALETOPRATEDETAIL = "capiv1/lslaformm/saletopratedetail";   //商品销售前五排行详情
    public static String HTTP_LSLAFORMIM_ISALETOPRATEDETAIL = "capiv1/lslaformim/isaletopratedetail";   //商品销售前五排行详情

    public static String HTTP_LSLASHARE_DEPT = "capiv1/lslashare/dept";
    public static String HTTP_LSLASHARE_DEPTUSERS = "capiv1/lslashare/deptusers";

    /**
     * The lsladaily group later also has "sendnearweek", "nearweekdetail" and "nearmonth", and
     * lslaexport has its own "nearmonth"; each is a separate path built by hand, not derived from
     * this one.
     */
    public static String HTTP_LSLADAILY_NEARWEEK = "capiv1/lsladaily/nearweek";
    /**
     * lslavip also holds "nvisitlist" further down, which is a different path from this
     * "visitlist" despite the one-letter difference.
     */
    public static String HTTP_LSLAVIP_VISITLIST = "capiv1/lslavip/visitlist";
    public static String HTTP_LSLAVIP_NODELIST = "capiv1/lslavip/nodelist";
    public static String HTTP_LSLAVIP_ADDVISIT = "capiv1/lslavip/addvisit";   //新增回访
    public static String HTTP_LSLAVIP_DETAILVISIT = "capiv1/lslavip/detailvisit";//回访内容
    public static String HTTP_LSLAVIP_MODELIST = "capiv1/lslavip/modelist";//回访列表
    public static String HTTP_LSLAVIP_EDITVISIT = "capiv1/lslavip/editvisit";//回访结果
    public static String HTTP_LSLAFORMM_STOCK = "capiv1/lslaformm/stock";//库存结构
    public static String HTTP_LSLAFORMM_STOCKDETAIL = "capiv1/lslaformm/stockdetail";//库存结构
    public static String HTTP_LSLAFORMM_STOCKSHOPDETAL = "capiv1/lslaformm/stockshopdetal";//库存分布


    /**
     * lslashoppingguide/ranking is one of several paths whose last segment relates to ranking;
     * lslashare/ranking, lslavip/shopranking and lslaexport/shopranking appear later and are each
     * distinct.
     */
    public static String HTTP_LSLASHOPPINGGUIDE_RANKING = "capiv1/lslashoppingguide/ranking";
    public static String HTTP_LSLASHOPPINGGUIDE_DETAIL = "capiv1/lslashoppingguide/detail";


    public static String HTTP_LSLAFORMM_ITEMINFO = "capiv1/lslaformm/iteminfo";

    public static String HTTP_LSLAFORMS_SALETOPBOTTOMITEM = "capiv1/lslaforms/saletopbottomitem";
    public static String HTTP_LSLAFORMS_SALETOPBOTTOMDETAIL = "capiv1/lslaforms/saletopbottomdetail";

    /**
     * The memo actions here belong to lslashare. The lsladaily group later has its own memolist,
     * addmemo, editmemo and deletememo, which are different paths even where the last segment
     * matches.
     */
    public static String HTTP_LSLASHARE_MEMOLIST = "capiv1/lslashare/memolist";
    public static String HTTP_LSLASHARE_MEMODETAIL = "capiv1/lslashare/memodetail";
    public static String HTTP_LSLASHOPPINGGUIDE_VIPDETAIL = "capiv1/lslashoppingguide/vipdetail";
    public static String HTTP_LSLASHARE_MEMOREADER = "capiv1/lslashare/memoreader";
    public static String HTTP_LSLASHARE_CANCELMEMO = "capiv1/lslashare/cancelmemo";
    public static String HTTP_LSLASHARE_CANCELMEMODETAIL = "capiv1/lslashare/cancelmemodetail";

    public static String HTTP_LSLASHARE_PUBLISHMEMO = "capiv1/lslashare/publishmemo";
    public static String HTTP_LSLASHARE_USERS = "capiv1/lslashare/users";
    /**
     * Another lslaformm and lslaformim pair following the leading-"i" pattern; lslaforms also has
     * a "saletopbottomdetail" above, a third path with the same final segment.
     */
    public static String HTTP_LSLAFORMM_SALETOPBOTTOMDETAIL = "capiv1/lslaformm/saletopbottomdetail";
    public static String HTTP_LSLAFORMIM_ISALETOPBOTTOMDETAIL = "capiv1/lslaformim/isaletopbottomdetail";

    public static String HTTP_LSLASHOPPINGGUIDE_FIRSTSHARE = "capiv1/lslashoppingguide/firstshare";

    public static String HTTP_LSLAVIP_NVISITLIST = "capiv1/lslavip/nvisitlist";
    public static String HTTP_LSLAVIP_RESULTLIST = "capiv1/lslavip/resultlist";
    public static String HTTP_LSLAVIP_FINISHVISIT = "capiv1/lslavip/finishvisit";

    /**
     * The lslatask group is spread across the class rather than kept in one block; further entries
     * such as delete, allcomment, shoptop, leaderlist and detailparentmanager appear later, so
     * scan the whole file when looking for a task path.
     */
    public static String HTTP_LSLATASK_TASKRECORDS = "capiv1/lslatask/taskrecords";
    public static String HTTP_LSLATASK_TASKNEW = "capiv1/lslatask/tasknew";
    public static String HTTP_LSLATASK_TASKSHOPS = "capiv1/lslatask/taskshops";
    public static String HTTP_LSLATASK_DETAILMANAGER = "capiv1/lslatask/detailmanager";
    public static String HTTP_LSLATASK_SHOPUSERS = "capiv1/lslatask/shopusers";

    public static String HTTP_LSLATASK_ANALYSE = "capiv1/lslatask/analyse";

    public static String HTTP_LSLATASK_DETAILSHOP = "capiv1/lslatask/detailshop";

    public static String HTTP_LSLATASK_TASKUSERRECORDS = "capiv1/lslatask/taskuserrecords";

    public static String HTTP_LSLATASK_DETAILNEW = "capiv1/lslatask/detailnew";
    public static String HTTP_LSLATASK_DETAILCHECK = "capiv1/lslatask/detailcheck";
    public static String HTTP_LSLATASK_DETAILLIKE = "capiv1/lslatask/detaillike";
    public static String HTTP_LSLATASK_DETAILCOMMENT = "capiv1/lslatask/detailcomment";
    public static String HTTP_LSLATASK_DETAILSHOPS = "capiv1/lslatask/detailshops";

    /**
     * The report actions here, from template through commentlist, sit in the lsladaily group;
     * reportexample and reportcomment, declared further down, belong to the same group.
     */
    public static String HTTP_LSLADAILY_REPORTTEMPLATE = "capiv1/lsladaily/reporttemplate";
    public static String HTTP_LSLADAILY_REPORTSAVE = "capiv1/lsladaily/reportsave";
    public static String HTTP_LSLADAILY_REPORTDETAIL = "capiv1/lsladaily/reportdetail";
    public static String HTTP_LSLADAILY_REPORTCONFIRM = "capiv1/lsladaily/reportconfirm";
    public static String HTTP_LSLADAILY_REPORTCOMMENTLIST = "capiv1/lsladaily/reportcommentlist";

    public static String HTTP_LSLATASK_DELETE = "capiv1/lslatask/delete";
    public static String HTTP_LSLADAILY_REPORTCOMMENT = "capiv1/lsladaily/reportcomment";

    /**
     * The lslamy group is also split across the class; its user, group, gift, accepter, leader and
     * complaint paths appear in several separate blocks below.
     */
    public static String HTTP_LSLAMY_UPGRADE = "capiv1/lslamy/upgrade";
    public static String HTTP_LSLADAILY_REPORTEXAMPLE = "capiv1/lsladaily/reportexample";

    public static String HTTP_LSLAMY_ACCOUNTDETAIL = "capiv1/lslamy/accountdetail";
    public static String HTTP_LSLAMY_PUBLISHGIFT = "capiv1/lslamy/publishgift";
    public static String HTTP_LSLAMY_GIFTPIC = "capiv1/lslamy/giftpic";
    public static String HTTP_LSLAMY_ALLGIFTS = "capiv1/lslamy/allgifts";
    public static String HTTP_LSLAMY_GIFTDETAIL = "capiv1/lslamy/giftdetail";
    public static String HTTP_LSLAMY_EXCHANGEGIFT = "capiv1/lslamy/exchangegift";

    public static String HTTP_LSLAMY_MYPUBLISH = "capiv1/lslamy/mypublish";
    public static String HTTP_LSLAMY_EXCHANGEUSERS = "capiv1/lslamy/exchangeusers";
    public static String HTTP_LSLAMY_MYEXCHANGE = "capiv1/lslamy/myexchange";
    public static String HTTP_LSLAMY_MYCONFIRM = "capiv1/lslamy/myconfirm";

    public static String HTTP_LSLAMY_GIFTSEND = "capiv1/lslamy/giftsend";
    public static String HTTP_LSLAMY_GIFTCANCEL = "capiv1/lslamy/giftcancel";
    public static String HTTP_LSLAMY_GIFTACCEPT = "capiv1/lslamy/giftaccept";

    public static String HTTP_LSLAMY_ACCOUNTRANKING = "capiv1/lslamy/accountranking";
    public static String HTTP_LSLAMY_EDITUSER = "capiv1/lslamy/edituser";
    public static String HTTP_LSLAMY_USERROLE = "capiv1/lslamy/userrole";
    public static String HTTP_LSLAMY_USERTITLE = "capiv1/lslamy/usertitle";

    public static String HTTP_LSLAMY_USERINFO = "capiv1/lslamy/userinfo";
    public static String HTTP_LSLAMY_ADDGROUP = "capiv1/lslamy/addgroup";
    /**
     * The name ends in EDITGROUPSHOP but the value's last segment is "addgroupshop";
     * HTTP_LSLAMY_EDITGROUP a few lines down holds "editgroup". Match on the value when tracing
     * which path a caller requests.
     */
    public static String HTTP_LSLAMY_EDITGROUPSHOP = "capiv1/lslamy/addgroupshop";
    public static String HTTP_LSLAMY_ALLGROUP = "capiv1/lslamy/allgroup";
    public static String HTTP_LSLAMY_ALLSHOP = "capiv1/lslamy/allshop";
    public static String HTTP_LSLAMY_EDITGROUP = "capiv1/lslamy/editgroup";
    public static String HTTP_LSLAMY_DELETEGROUP = "capiv1/lslamy/deletegroup";
    /**
     * Unlike the relative entries, this one is a complete URL with its own scheme and host and
     * uses the sapiv1 prefix rather than capiv1, so it does not depend on the stored "uri" at all;
     * joining it onto another base address would repeat the scheme and host.
     */
    public static String HTTP_AUTHORIZE_VERSION = "http://api.vendor.example/sapiv1/authorize/version";

    /**
     * lslamore and lslamorenew, further down, are two different groups; their paths are not
     * interchangeable even where the actions look alike.
     */
    public static String HTTP_LSLAMORE_CURRENTSALE = "capiv1/lslamore/currentsale";
    public static String HTTP_LSLAMORE_CURRENTSTOCK = "capiv1/lslamore/currentstock";
    public static String HTTP_LSLAMORE_CURRENTSTOCKDETAIL = "capiv1/lslamore/currentstockdetail";

    /**
     * Many lslaexport actions mirror a non-export path with the same last segment, for example
     * lsladaily/saleshoplist and lslaexport/saleshoplist, or lslaformm/salecurve and
     * lslaexport/salecurve; each mirror is its own field and must be kept in step by hand.
     */
    public static String HTTP_LSLAEXPORT_EXPORTKPI = "capiv1/lslaexport/exportkpi";

    public static String HTTP_LSLATASK_ALLCOMMENT = "capiv1/lslatask/allcomment";
    public static String HTTP_LSLAEXPORT_EXPORTLACK = "capiv1/lslaexport/exportlack";

    public static String HTTP_LSLAEXPORT_EXPORTSHOPS = "capiv1/lslaexport/exportshops";

    public static String HTTP_LSLAEXPORT_EXPORTHOTSALE = "capiv1/lslaexport/exporthotsale";
    public static String HTTP_LSLAEXPORT_EXPORTHOTSALEDETAIL = "capiv1/lslaexport/exporthotsaledetail";
    public static String HTTP_LSLAEXPORT_EXPORTIHOTSALEDETAIL = "capiv1/lslaexport/exportihotsaledetail";

    public static String HTTP_LSLAEXPORT_EXPORTSTAFFRANKING = "capiv1/lslaexport/exportstaffranking";

    /**
     * The value's last segment is "chgpwdnew", not "chgpwd" as the name suggests; the two differ
     * only in that suffix.
     */
    public static String HTTP_LSLAMY_CHGPWD = "capiv1/lslamy/chgpwdnew";

    public static String HTTP_LSLASHARE_SEARCHSHOPUSERS = "capiv1/lslashare/searchshopusers";

    /**
     * "pshopsa" is a separate path from "pshops" declared near the top of the class, and its
     * export counterpart is HTTP_LSLAEXPORT_EXPORTPSHOPSA below.
     */
    public static String HTTP_LSLADAILY_PSHOPSA = "capiv1/lsladaily/pshopsa";

    public static String HTTP_LSLAVIP_MYVIP = "capiv1/lslavip/myvip";
    public static String HTTP_LSLAVIP_MYSTAFFVIP = "capiv1/lslavip/mystaffvip";
    public static String HTTP_LSLAVIP_MYVIPDETAIL = "capiv1/lslavip/myvipdetail";
    /**
     * The lslavip group has several distribution paths: distribute here, deldistribute,
     * autodistribute and distributeagain further down. Each is its own action string, not a
     * variant built from this one.
     */
    public static String HTTP_LSLAVIP_DISTRIBUTE = "capiv1/lslavip/distribute";

    public static String HTTP_LSLAMY_SAVEACCEPTER = "capiv1/lslamy/saveaccepter";
    public static String HTTP_LSLAMY_ACCEPTERLIST = "capiv1/lslamy/accepterlist";
    public static String HTTP_LSLAMY_DELETEACCEPTER = "capiv1/lslamy/deleteaccepter";
    public static String HTTP_LSLAMY_LEADERLIST = "capiv1/lslamy/leaderlist";
    public static String HTTP_LSLAMY_SAVELEADER = "capiv1/lslamy/saveleader";
    public static String HTTP_LSLAMY_DELETELEADER = "capiv1/lslamy/deleteleader";
    public static String HTTP_LSLAMY_SAVECOMPLAIN = "capiv1/lslamy/savecomplain";
    public static String HTTP_LSLAMY_COMPLAINLIST = "capiv1/lslamy/complainlist";
    public static String HTTP_LSLAMY_MYCOMPLAIN = "capiv1/lslamy/mycomplain";
    public static String HTTP_LSLAMY_ACCEPTCOMPLAIN = "capiv1/lslamy/acceptcomplain";

    public static String HTTP_LSLAEXPORT_EXPORTPSHOPSA = "capiv1/lslaexport/exportpshopsa";

    public static String HTTP_LSLAFORMM_SHOPSTURNOVER = "capiv1/lslaformm/shopsturnover";
    public static String HTTP_LSLAFORMM_YEARSEATURNOVER = "capiv1/lslaformm/yearseaturnover";

    public static String HTTP_LSLAEXPORT_EXPORTSHOPSTURNOVER = "capiv1/lslaexport/exportshopsturnover";
    public static String HTTP_LSLAEXPORT_EXPORTYEARSEATURNOVER = "capiv1/lslaexport/exportyearseaturnover";

    public static String HTTP_LSLASHARE_ADDFORWARD = "capiv1/lslashare/addforward";

    public static String HTTP_LSLAVIP_DELVISIT = "capiv1/lslavip/delvisit";

    /**
     * The lslaexam group runs through this block, with analysedetail, problemanalyse and
     * problemanalysedetail declared later; its export paths, exportexam, problemanalyse and
     * problemanalysedetail, live under lslaexport instead.
     */
    public static String HTTP_LSLAEXAM_LIST = "capiv1/lslaexam/list";
    public static String HTTP_LSLAEXAM_DELETE = "capiv1/lslaexam/delete";
    public static String HTTP_LSLAEXAM_TEMPLATELIST = "capiv1/lslaexam/templatelist";
    public static String HTTP_LSLASHARE_USERDEPT = "capiv1/lslashare/userdept";
    public static String HTTP_LSLAEXAM_CREATE = "capiv1/lslaexam/create";
    public static String HTTP_LSLAEXAM_COPY = "capiv1/lslaexam/copy";
    public static String HTTP_LSLAEXAM_VIEW = "capiv1/lslaexam/view";
    public static String HTTP_LSLAEXAM_DETAIL = "capiv1/lslaexam/detail";
    public static String HTTP_LSLAEXAM_FINISH = "capiv1/lslaexam/finish";
    public static String HTTP_LSLAEXAM_ANALYSE = "capiv1/lslaexam/analyse";
    public static String HTTP_LSLAEXPORT_EXPORTEXAM = "capiv1/lslaexport/exportexam";
    public static String HTTP_LSLAEXAM_SAVE = "capiv1/lslaexam/save";

    /**
     * The lslaweekplan group holds many guide and case paths in parallel: guidelist and caselist,
     * guideadd and caseadd, addguideliked and addcaseliked, addguidecomment and addcasecomment,
     * guidecomment and casecomment, addguideforward and addcaseforward, guidedetail and
     * casedetail, guideupdate and caseupdate.
     */
    public static String HTTP_LSLAWEEKPLAN_ITEMANALYSE = "capiv1/lslaweekplan/itemanalyse";

    public static String HTTP_LSLAWEEKPLAN_ALLITEMANALYSE = "capiv1/lslaweekplan/allitemanalyse";
    public static String HTTP_LSLAWEEKPLAN_LIST = "capiv1/lslaweekplan/list";

    public static String HTTP_LSLAWEEKPLAN_ITEMS = "capiv1/lslaweekplan/items";

    public static String HTTP_LSLAWEEKPLAN_GUIDELIST = "capiv1/lslaweekplan/guidelist";

    public static String HTTP_LSLAWEEKPLAN_CASELIST = "capiv1/lslaweekplan/caselist";

    public static String HTTP_LSLAWEEKPLAN_ADD = "capiv1/lslaweekplan/add";

    public static String HTTP_LSLAWEEKPLAN_EDIT = "capiv1/lslaweekplan/edit";

    public static String HTTP_LSLAWEEKPLAN_DETAIL = "capiv1/lslaweekplan/detail";

    public static String HTTP_LSLAWEEKPLAN_OPERATE = "capiv1/lslaweekplan/operate";
    public static String HTTP_LSLAWEEKPLAN_ANALYSE = "capiv1/lslaweekplan/analyse";
    public static String HTTP_LSLAWEEKPLAN_DELETE = "capiv1/lslaweekplan/delete";
    public static String HTTP_LSLAWEEKPLAN_SHOPS = "capiv1/lslaweekplan/shops";
    public static String HTTP_LSLAWEEKPLAN_GUIDEADD = "capiv1/lslaweekplan/guideadd";
    public static String HTTP_LSLAWEEKPLAN_CASEADD = "capiv1/lslaweekplan/caseadd";
    public static String HTTP_LSLAWEEKPLAN_ADDGUIDELIKED = "capiv1/lslaweekplan/addguideliked";
    public static String HTTP_LSLAWEEKPLAN_ADDCASELIKED = "capiv1/lslaweekplan/addcaseliked";
    public static String HTTP_LSLAWEEKPLAN_ADDGUIDECOMMENT = "capiv1/lslaweekplan/addguidecomment";
    public static String HTTP_LSLAWEEKPLAN_ADDCASECOMMENT = "capiv1/lslaweekplan/addcasecomment";
    public static String HTTP_LSLAWEEKPLAN_GUIDECOMMENT = "capiv1/lslaweekplan/guidecomment";
    public static String HTTP_LSLAWEEKPLAN_CASECOMMENT = "capiv1/lslaweekplan/casecomment";
    public static String HTTP_LSLAWEEKPLAN_ADDGUIDEFORWARD = "capiv1/lslaweekplan/addguideforward";
    public static String HTTP_LSLAWEEKPLAN_ADDCASEFORWARD = "capiv1/lslaweekplan/addcaseforward";
    public static String HTTP_LSLAWEEKPLAN_GUIDEDETAIL = "capiv1/lslaweekplan/guidedetail";
    public static String HTTP_LSLAWEEKPLAN_CASEDETAIL = "capiv1/lslaweekplan/casedetail";

    /**
     * Weekplan export paths sit under lslaexport as "weekplan" and "weekplanstaff", while the
     * matching analysis paths, allitemstaff and itemstaff, stay under lslaweekplan.
     */
    public static String HTTP_LSLAEXPORT_WEEKPLAN = "capiv1/lslaexport/weekplan";
    public static String HTTP_LSLAWEEKPLAN_ALLITEMSTAFF = "capiv1/lslaweekplan/allitemstaff";
    public static String HTTP_LSLAWEEKPLAN_ITEMSTAFF = "capiv1/lslaweekplan/itemstaff";
    public static String HTTP_LSLAEXPORT_WEEKPLANSTAFF = "capiv1/lslaexport/weekplanstaff";
    public static String HTTP_LSLAWEEKPLAN_DELETEGUIDE = "capiv1/lslaweekplan/deleteguide";
    public static String HTTP_LSLATASK_SHOPTOP = "capiv1/lslatask/shoptop";
    public static String HTTP_LSLAEXAM_ANALYSEDETAIL = "capiv1/lslaexam/analysedetail";
    /**
     * The second of the two complete URLs in the class; it uses the same host and sapiv1 prefix as
     * the version endpoint above and, like it, is independent of Img_path and the stored "uri".
     */
    public static String HTTP_AUTHORIZE_CLEANCACHE = "http://api.vendor.example/sapiv1/authorize/cleancache";

    public static String HTTP_LSLADAILY_SALEDAYS = "capiv1/lsladaily/saledays";
    public static String HTTP_LSLADAILY_SALEDAYSDETAIL = "capiv1/lsladaily/saledaysdetail";
    public static String HTTP_LSLADAILY_GETDATA = "capiv1/lsladaily/getdata";
    public static String HTTP_LSLADAILY_LASTDATA = "capiv1/lsladaily/lastdata";
    public static String HTTP_LSLAFORMM_GETITEMID = "capiv1/lslaformm/getitemid";
    /**
     * "headnew" is a different path from "head" in the same lslaformm group; both fields coexist
     * and either may be requested.
     */
    public static String HTTP_LSLAFORMM_HEADNEW = "capiv1/lslaformm/headnew";
    public static String HTTP_LSLAFORMM_STOCKDETAILZJM = "capiv1/lslaformm/stockdetailzjm";
    public static String HTTP_LSLATASK_LEADERLIST = "capiv1/lslatask/leaderlist";
    public static String HTTP_LSLATASK_DETAILPARENTMANAGER = "capiv1/lslatask/detailparentmanager";
    public static String HTTP_LSLADAILY_SHOPTYPE = "capiv1/lsladaily/shoptype";
    public static String HTTP_LSLASHARE_MEMOFAVORITE = "capiv1/lslashare/memofavorite";
    public static String HTTP_LSLASHARE_CANCELFAVORITE = "capiv1/lslashare/cancelfavorite";
    public static String HTTP_LSLAFORMM_SALEBOTTOMITEMS = "capiv1/lslaformm/salebottomitems";
    public static String HTTP_LSLAFORMIM_ISALEBOTTOMITEMS = "capiv1/lslaformim/isalebottomitems";
    public static String HTTP_LSLAFORMM_SALEBOTTOMITEMSDETAIL = "capiv1/lslaformm/salebottomitemsdetail";
    public static String HTTP_LSLAFORMIM_ISALEBOTTOMITEMSDETAIL = "capiv1/lslaformim/isalebottomitemsdetail";
    /**
     * The lslacheck group has both "addcheck" here and "addchecks", declared later, as distinct
     * paths; its export path is lslaexport/shopcheck rather than a path inside lslacheck.
     */
    public static String HTTP_LSLACHECK_ADD = "capiv1/lslacheck/add";
    public static String HTTP_LSLACHECK_LIST = "capiv1/lslacheck/list";
    public static String HTTP_LSLACHECK_DELETE = "capiv1/lslacheck/delete";
    public static String HTTP_LSLACHECK_CHECKLIST = "capiv1/lslacheck/checklist";
    public static String HTTP_LSLACHECK_ADDCHECK = "capiv1/lslacheck/addcheck";
    public static String HTTP_LSLACHECK_EDITCHECK = "capiv1/lslacheck/editcheck";
    public static String HTTP_LSLAEXPORT_SHOPCHECK = "capiv1/lslaexport/shopcheck";
    public static String HTTP_LSLACHECK_SEARCH = "capiv1/lslacheck/search";

    /**
     * The lslamonitor actions are named with spelled-out numbers, some with a "detail" suffix;
     * lslaexport/monitortwodetail further down is the export path matching "twodetail".
     */
    public static String HTTP_LSLAMONITOR_ONE = "capiv1/lslamonitor/one";
    public static String HTTP_LSLAMONITOR_ONEDETAIL = "capiv1/lslamonitor/onedetail";
    public static String HTTP_LSLAMONITOR_TWO = "capiv1/lslamonitor/two";
    public static String HTTP_LSLAMONITOR_TWODETAIL = "capiv1/lslamonitor/twodetail";
    public static String HTTP_LSLAMONITOR_THREE = "capiv1/lslamonitor/three";
    public static String HTTP_LSLAMONITOR_FOUR = "capiv1/lslamonitor/four";
    public static String HTTP_LSLAMONITOR_FOURDETAIL = "capiv1/lslamonitor/fourdetail";

    /**
     * Each send action is the lsladaily action of the same name with a "send" prefix: sendarealist
     * for arealist, sendallshops for allshops, sendshoplist for shoplist, and sendnearweek for
     * nearweek.
     */
    public static String HTTP_LSLADAILY_SENDAREALIST = "capiv1/lsladaily/sendarealist";
    public static String HTTP_LSLADAILY_SENDALLSHOPS = "capiv1/lsladaily/sendallshops";
    public static String HTTP_LSLADAILY_SENDSHOPLIST = "capiv1/lsladaily/sendshoplist";
    public static String HTTP_LSLADAILY_SENDNEARWEEK = "capiv1/lsladaily/sendnearweek";
    public static String HTTP_LSLAMY_CANCELPUBLISH = "capiv1/lslamy/cancelpublish";
    public static String HTTP_LSLAEXPORT_INDEXCHECK = "capiv1/lslaexport/indexcheck";

    public static String HTTP_LSLASHOPPINGGUIDE_FIRSTEDIT = "capiv1/lslashoppingguide/firstedit";
    public static String HTTP_LSLAMY_DELUSER = "capiv1/lslamy/deluser";
    public static String HTTP_LSLASHOPPINGGUIDE_ITEMDETAIL = "capiv1/lslashoppingguide/itemdetail";
    public static String HTTP_LSLAFORMM_SHOPSTOCKDETAIL = "capiv1/lslaformm/shopstockdetail";

    public static String HTTP_LSLADAILY_ADDSHOPSHOWPIC = "capiv1/lsladaily/addshopshowpic";
    public static String HTTP_LSLADAILY_SHOPSHOWPICLIST = "capiv1/lsladaily/shopshowpiclist";

    public static String HTTP_LSLAFORMM_CLASSSHOPSTURNOVER = "capiv1/lslaformm/classshopsturnover";
    public static String HTTP_LSLASHOPPINGGUIDE_BIGORDERDETAIL = "capiv1/lslashoppingguide/bigorderdetail";
    public static String HTTP_LSLAEXPORT_MONITORTWODETAIL = "capiv1/lslaexport/monitortwodetail";
    public static String HTTP_LSLASHOPPINGGUIDE_ITEMORDERDETAIL = "capiv1/lslashoppingguide/itemorderdetail";
    /**
     * Although this action begins with "export", its path is in the lslashoppingguide group, not
     * lslaexport; the group is given only by the middle segment of the value.
     */
    public static String HTTP_LSLASHOPPINGGUIDE_EXPORTITEMORDERDETAIL = "capiv1/lslashoppingguide/exportitemorderdetail";

    public static String HTTP_LSLAFORMM_ITEMSALETOP = "capiv1/lslaformm/itemsaletop";
    public static String HTTP_LSLAFORMM_ITEMSALETOPDETAIL = "capiv1/lslaformm/itemsaletopdetail";
    public static String HTTP_LSLAFORMM_SHOPPICONE = "capiv1/lslaformm/shoppicone";

    public static String HTTP_LSLAFORMM_ITEMSALETOPRATE = "capiv1/lslaformm/itemsaletoprate";
    public static String HTTP_LSLAFORMM_ITEMSALETOPRATEDETAIL = "capiv1/lslaformm/itemsaletopratedetail";

    public static String HTTP_LSLAEXPORT_EXPORTITEMHOTSALEDETAIL = "capiv1/lslaexport/exportitemhotsaledetail";
    public static String HTTP_LSLAEXPORT_EXPORTITEMHOTSALE = "capiv1/lslaexport/exportitemhotsale";

    public static String HTTP_LSLAFORMM_STOCKTOP = "capiv1/lslaformm/stocktop";
    public static String HTTP_LSLAFORMM_STOCKTOPDETAIL = "capiv1/lslaformm/stocktopdetail";
    public static String HTTP_LSLASHARE_SHOPUSERS = "capiv1/lslashare/shopusers";
    public static String HTTP_LSLASHARE_PAUSEUSER = "capiv1/lslashare/pauseuser";
    public static String HTTP_LSLAFORMM_SHOPSHOW = "capiv1/lslaformm/shopshow";
    public static String HTTP_LSLAFORMM_SHOPSHOWINFO = "capiv1/lslaformm/shopshowinfo";

    public static String HTTP_LSLASHARE_REPORTFIND = "capiv1/lslashare/reportfind";
    public static String HTTP_LSLADAILY_ALLSHOPINDEX = "capiv1/lsladaily/allshopindex";
    public static String HTTP_LSLADAILY_ALLSHOPINDEXDETAIL = "capiv1/lsladaily/allshopindexdetail";

    public static String HTTP_LSLAMONITOR_NEWACTIVERATE = "capiv1/lslamonitor/newactiverate";
    public static String HTTP_LSLAMONITOR_NEWACTIVERATEDETAIL = "capiv1/lslamonitor/newactiveratedetail";

    public static String HTTP_LSLAVIP_NEWACTIVERATE = "capiv1/lslavip/newactiverate";
    public static String HTTP_LSLAVIP_NEWACTIVERATEDETAIL = "capiv1/lslavip/newactiveratedetail";

    public static String HTTP_LSLAWEEKPLAN_GUIDEUPDATE = "capiv1/lslaweekplan/guideupdate";
    public static String HTTP_LSLAWEEKPLAN_CASEUPDATE = "capiv1/lslaweekplan/caseupdate";
    public static String HTTP_LSLAVIP_DELDISTRIBUTE = "capiv1/lslavip/deldistribute";

    /**
     * lslavip2020 and lslavip5, further down, are groups of their own, distinct from lslavip;
     * their values share only the text prefix, so code choosing an endpoint must look at the whole
     * middle segment.
     */
    public static String HTTP_LSLAVIP2020_TAGINDEXTEXT = "capiv1/lslavip2020/tagindextext";
    /**
     * The lslawardrobe group is scattered through the rest of the class, with item recommendation,
     * reason, order, long picture and vip info paths appearing in later blocks.
     */
    public static String HTTP_LSLAWARDROBE_VIPSEA = "capiv1/lslawardrobe/vipsea";

    public static String HTTP_LSLAVIP_VICSLIST = "capiv1/lslavip/vicslist";
    public static String HTTP_LSLAWARDROBE_MYITEMSREPORT = "capiv1/lslawardrobe/myitemsreport";
    public static String HTTP_LSLAWARDROBE_MYITEMSPIC = "capiv1/lslawardrobe/myitemspic";

    public static String HTTP_LSLAWARDROBE_DELETEITEMRECOMMEND = "capiv1/lslawardrobe/deleteitemrecommend";
    public static String HTTP_LSLAWARDROBE_EDITITEMREASON = "capiv1/lslawardrobe/edititemreason";
    public static String HTTP_LSLAWARDROBE_MYITEMSLIST = "capiv1/lslawardrobe/myitemslist";
    public static String HTTP_LSLAWARDROBE_SAVEITEMRECOMMEND = "capiv1/lslawardrobe/saveitemrecommend";

    public static String HTTP_LSLAWARDROBE_ITEMFAVORITELIST = "capiv1/lslawardrobe/itemfavoritelist";
    public static String HTTP_LSLAWARDROBE_EDITSHOPREASON = "capiv1/lslawardrobe/editshopreason";
    public static String HTTP_LSLAVIP_ADDVIPPIC = "capiv1/lslavip/addvippic";

    public static String HTTP_LSLAVIP_VIPBASES = "capiv1/lslavip/vipbases";
    public static String HTTP_LSLAVIP_SAVEVICS = "capiv1/lslavip/savevics";

    public static String HTTP_LSLAEXPORT_EXPORTSTOCKUP = "capiv1/lslaexport/exportstockup";

    public static String HTTP_LSLAWARDROBE_DELETEALLITEMRECOMMEND = "capiv1/lslawardrobe/deleteallitemrecommend";


    public static String HTTP_LSLAVIP_CLASSSIZEINFO = "capiv1/lslavip/classsizeinfo";
    public static String HTTP_LSLAVIP_ITEMSIZEINFO = "capiv1/lslavip/itemsizeinfo";

    /**
     * "saveitemrecommendsize" is a separate path from "saveitemrecommend" declared above in the
     * same group.
     */
    public static String HTTP_LSLAWARDROBE_SAVEITEMRECOMMENDSIZE = "capiv1/lslawardrobe/saveitemrecommendsize";
    public static String HTTP_LSLAVIP_SAVECLASSSIZE = "capiv1/lslavip/saveclasssize";
    public static String HTTP_LSLASHOPPINGGUIDE_VIPDETAILCLASS = "capiv1/lslashoppingguide/vipdetailclass";

    public static String HTTP_LSLAWARDROBE_ORDERLIST = "capiv1/lslawardrobe/orderlist";

    public static String HTTP_LSLAEXPORT_SALEBOTTOMITEMSDETAIL = "capiv1/lslaexport/salebottomitemsdetail";
    public static String HTTP_LSLACHECK_ADDCHECKS = "capiv1/lslacheck/addchecks";

    public static String HTTP_LSLAWARDROBE_LONGPIC = "capiv1/lslawardrobe/longpic";
    public static String HTTP_LSLASHARE_SHARESCORE = "capiv1/lslashare/sharescore";

    public static String HTTP_LSLASHOPPINGGUIDE_ITEMDETAILALL = "capiv1/lslashoppingguide/itemdetailall";

    public static String HTTP_LSLAVIP_MYVIPDETAILALL = "capiv1/lslavip/myvipdetailall";

    public static String HTTP_LSLAWEEKPLAN_VIPANALYSE = "capiv1/lslaweekplan/vipanalyse";

    public static String HTTP_LSLAEXPORT_EXPORTWEEKPLANVIP = "capiv1/lslaexport/exportweekplanvip";

    public static String HTTP_LSLAVIP_NEWADDVISIT = "capiv1/lslavip/newaddvisit";

    public static String HTTP_LSLATOTAL_INDEXPAGE = "capiv1/lslatotal/indexpage";
    public static String HTTP_LSLATOTAL_INDEXAREADETAIL = "capiv1/lslatotal/indexareadetail";
    public static String HTTP_LSLATOTAL_INDEXSHOPDETAIL = "capiv1/lslatotal/indexshopdetail";
    public static String HTTP_LSLATOTAL_AREAPAGE = "capiv1/lslatotal/areapage";

    /**
     * Its name starts HTTTP_ rather than HTTP_, so references must use that exact spelling and a
     * search for HTTP_LSLASHARE_ will not find it; the value is lslashare/ranking.
     */
    public static String HTTTP_LSLASHARE_RANKING = "capiv1/lslashare/ranking";
    /**
     * The lslaallot group covers list, editqtys, delete, getcolors, getsizes and add; its export
     * path is lslaexport/shopallot, declared just below.
     */
    public static String HTTP_LSLAALLOT_LIST = "capiv1/lslaallot/list";
    public static String HTTP_LSLAALLOT_EDITQTYS = "capiv1/lslaallot/editqtys";
    public static String HTTP_LSLAALLOT_DELETE = "capiv1/lslaallot/delete";
    public static String HTTP_LSLAEXPORT_SHOPALLOT = "capiv1/lslaexport/shopallot";

    public static String HTTP_LSLADAILY_NEARMONTH = "capiv1/lsladaily/nearmonth";
    public static String HTTP_LSLAALLOT_GETCOLORS = "capiv1/lslaallot/getcolors";
    public static String HTTP_LSLAALLOT_GETSIZES = "capiv1/lslaallot/getsizes";
    public static String HTTP_LSLAALLOT_ADD = "capiv1/lslaallot/add";

    public static String HTTP_LSLAVIP_SHOPRANKING = "capiv1/lslavip/shopranking";

    public static String HTTP_LSLADAILY_USERGROUPSHOPNEW = "capiv1/lsladaily/usergroupshopnew";
    public static String HTTP_LSLAEXPORT_SHARERANKING = "capiv1/lslaexport/shareranking";

    public static String HTTP_LSLAMY_DELETEMACCODE = "capiv1/lslamy/deletemaccode";

    /**
     * These "new" actions each sit beside an older lslaformm action: saletopnew beside saletop,
     * stocktopnew beside stocktop, saletopdetailnew beside saletopdetail, saletopbottomdetailnew
     * beside saletopbottomdetail, stocktopdetailnew beside stocktopdetail. Both members of each
     * pair remain defined.
     */
    public static String HTTP_LSLAFORMM_SALETOPNEW = "capiv1/lslaformm/saletopnew";
    public static String HTTP_LSLAFORMM_STOCKTOPNEW = "capiv1/lslaformm/stocktopnew";

    public static String HTTP_LSLAFORMM_SALETOPDETAILNEW = "capiv1/lslaformm/saletopdetailnew";
    public static String HTTP_LSLAFORMM_SALETOPBOTTOMDETAILNEW = "capiv1/lslaformm/saletopbottomdetailnew";

    public static String HTTP_LSLAFORMM_STOCKTOPDETAILNEW = "capiv1/lslaformm/stocktopdetailnew";

    /**
     * The name reads HOPSTOCKDETAILNEW while the value is "shopstockdetailnew";
     * HTTP_LSLAFORMM_SHOPSTOCKDETAIL above holds "shopstockdetail", and "shopstockdetailsize" on
     * the next entry is a third path.
     */
    public static String HTTP_LSLAFORMM_HOPSTOCKDETAILNEW = "capiv1/lslaformm/shopstockdetailnew";

    public static String HTTP_LSLAFORMM_SHOPSTOCKDETAILSIZE = "capiv1/lslaformm/shopstockdetailsize";

    public static String HTTP_LSLAEXPORT_SHOPRANKING = "capiv1/lslaexport/shopranking";

    public static String HTTP_LSLASHOPPINGGUIDE_RANKINGQTYS = "capiv1/lslashoppingguide/rankingqtys";
    public static String HTTP_LSLASHOPPINGGUIDE_STAFFDETAIL = "capiv1/lslashoppingguide/staffdetail";
    public static String HTTP_LSLASHOPPINGGUIDE_DETAILTOTAL = "capiv1/lslashoppingguide/detailtotal";
    public static String HTTP_LSLASHOPPINGGUIDE_DETAILSTAFF = "capiv1/lslashoppingguide/detailstaff";
    public static String HTTP_LSLASHOPPINGGUIDE_DETAILTOTALITEM = "capiv1/lslashoppingguide/detailtotalitem";
    public static String HTTP_LSLASHOPPINGGUIDE_DETAILSTAFFITEM = "capiv1/lslashoppingguide/detailstaffitem";

    /**
     * The name ends in DETAILTOTALITEMDP but the value ends in "detailtotalitemdpnew", whereas the
     * next entry's value ends in plain "detailstaffitemdp"; the two siblings therefore do not
     * follow the same suffix pattern.
     */
    public static String HTTP_LSLASHOPPINGGUIDE_DETAILTOTALITEMDP = "capiv1/lslashoppingguide/detailtotalitemdpnew";
    public static String HTTP_LSLASHOPPINGGUIDE_DETAILSTAFFITEMDP = "capiv1/lslashoppingguide/detailstaffitemdp";

    public static String HTTP_LSLAVIP_VIPLEVELS = "capiv1/lslavip/viplevels";

    /**
     * The suitdetail actions in lslaweekplan cover add, delete, fetch and edit, and
     * "suitdetailshops", declared later, is a separate path in the same group.
     */
    public static String HTTP_LSLAWEEKPLAN_ITEMCOLORS = "capiv1/lslaweekplan/itemcolors";
    public static String HTTP_LSLAWEEKPLAN_ADDSUITDETAIL = "capiv1/lslaweekplan/addsuitdetail";
    public static String HTTP_LSLAWEEKPLAN_DELETESUITDETAIL = "capiv1/lslaweekplan/deletesuitdetail";
    public static String HTTP_LSLAWEEKPLAN_SUITDETAIL = "capiv1/lslaweekplan/suitdetail";
    public static String HTTP_LSLAWEEKPLAN_EDITSUITDETAIL = "capiv1/lslaweekplan/editsuitdetail";

    public static String HTTP_LSLAWARDROBE_SHOPREASONLIST = "capiv1/lslawardrobe/shopreasonlist";

    public static String HTTP_LSLADAILY_MEMOLIST = "capiv1/lsladaily/memolist";
    public static String HTTP_LSLADAILY_ADDPRIVATEMEMO = "capiv1/lsladaily/addprivatememo";
    public static String HTTP_LSLADAILY_ADDMEMO = "capiv1/lsladaily/addmemo";
    public static String HTTP_LSLADAILY_EDITMEMO = "capiv1/lsladaily/editmemo";
    public static String HTTP_LSLADAILY_DELETEMEMO = "capiv1/lsladaily/deletememo";
    public static String HTTP_LSLADAILY_SALESHOPLIST = "capiv1/lsladaily/saleshoplist";

    public static String HTTP_LSLAEXPORT_SALESHOPLIST = "capiv1/lslaexport/saleshoplist";
    public static String HTTP_LSLAFORMM_ITEMSTOP = "capiv1/lslaformm/itemstop";


    public static String HTTP_LSLAEXPORT_SHOPSHOW = "capiv1/lslaexport/shopshow";
    /**
     * The lslagoods group holds mindex, sindex and zzylist; lslaexport also has a "zzylist" path,
     * which is a different endpoint with the same last segment.
     */
    public static String HTTP_LSLAGOODS_MINDEX = "capiv1/lslagoods/mindex";

    public static String HTTP_LSLAGOODS_SINDEX = "capiv1/lslagoods/sindex";
    public static String HTTP_LSLAGOODS_ZZYLIST = "capiv1/lslagoods/zzylist";
    public static String HTTP_LSLAEXPORT_ZZYLIST = "capiv1/lslaexport/zzylist";

    public static String HTTP_LSLADAILY_STAFFINDEX = "capiv1/lsladaily/staffindex";

    /**
     * The lslavip5 group holds oneinfo through fourinfo, declared in separate places;
     * lslaexport/threeinfo is the only export path in the class sharing one of those last
     * segments.
     */
    public static String HTTP_LSLAVIP5_ONEINFO = "capiv1/lslavip5/oneinfo";
    public static String HTTP_LSLAVIP5_TWOINFO = "capiv1/lslavip5/twoinfo";

    public static String HTTP_LSLAEXPORT_VIPLIST = "capiv1/lslaexport/viplist";

    /**
     * The lslacompete group covers business, brand, news and ranking actions; its delete actions
     * use "del" as a prefix, as in delnews and delranking.
     */
    public static String HTTP_LSLACOMPETE_ADDBUSINESS = "capiv1/lslacompete/addbusiness";
    public static String HTTP_LSLACOMPETE_BUSINESSLIST = "capiv1/lslacompete/businesslist";

    public static String HTTP_LSLACOMPETE_BRANDLIST = "capiv1/lslacompete/brandlist";

    public static String HTTP_LSLAEXPORT_ITEMSALESTOCKLIST = "capiv1/lslaexport/itemsalestocklist";

    public static String HTTP_LSLAWEEKPLAN_SUITDETAILSHOPS = "capiv1/lslaweekplan/suitdetailshops";
    public static String HTTP_LSLACOMPETE_ADDNEWS = "capiv1/lslacompete/addnews";

    public static String HTTP_LSLACOMPETE_NEWSLIST= "capiv1/lslacompete/newslist";
    public static String HTTP_LSLACOMPETE_NEWSINFO = "capiv1/lslacompete/newsinfo";

    public static String HTTP_LSLACOMPETE_DELNEWS = "capiv1/lslacompete/delnews";
    public static String HTTP_LSLACOMPETE_DELRANKING = "capiv1/lslacompete/delranking";
    public static String HTTP_LSLACOMPETE_ADDRANKING = "capiv1/lslacompete/addranking";
    public static String HTTP_LSLACOMPETE_RANKINGLIST = "capiv1/lslacompete/rankinglist";

    public static String HTTP_LSLAVIP_USERLIST = "capiv1/lslavip/userlist";
    public static String HTTP_LSLAVIP_MYVIPCOUNTS = "capiv1/lslavip/myvipcounts";
    public static String HTTP_LSLAVIP_AUTODISTRIBUTE = "capiv1/lslavip/autodistribute";
    public static String HTTP_LSLAFORMM_STYLESHOPSTURNOVER = "capiv1/lslaformm/styleshopsturnover";

    public static String HTTP_LSLAFORMM_BARCODETYPE = "capiv1/lslaformm/barcodetype";
    public static String HTTP_LSLAFORMM_SALEBOTTOMITEMSRANKING = "capiv1/lslaformm/salebottomitemsranking";
    public static String HTTP_LSLADAILY_ADDREFERENCES = "capiv1/lsladaily/addreferences";

    public static String HTTP_LSLADAILY_REFERENCESLIST = "capiv1/lsladaily/referenceslist";

    /**
     * The salebottommonitor action appears under lslaformm and lslaexport as two distinct paths,
     * and "salebottommonitoritems" is a third, separate lslaformm path.
     */
    public static String HTTP_LSLAFORMM_SALEBOTTOMMONITOR = "capiv1/lslaformm/salebottommonitor";

    public static String HTTP_LSLAEXPORT_SALEBOTTOMMONITOR = "capiv1/lslaexport/salebottommonitor";
    public static String HTTP_LSLAFORMM_SALEBOTTOMMONITORITEMS = "capiv1/lslaformm/salebottommonitoritems";

    public static String HTTP_LSLASHARE_CHECKING = "capiv1/lslashare/checking";
    public static String HTTP_LSLAEXPORT_CHECKING= "capiv1/lslaexport/checking";

    public static String HTTP_LSLASHARE_DOWNLOADLOG = "capiv1/lslashare/downloadlog";

    public static String HTTP_LSLAVIP_EDITVIPSIGN = "capiv1/lslavip/editvipsign";
    public static String HTTP_LSLAVIP_ADDVIPSIGN = "capiv1/lslavip/addvipsign";

    public static String HTTP_LSLAVIP_STAFFLIST = "capiv1/lslavip/stafflist";
    public static String HTTP_LSLADAILY_NEARWEEKDETAIL = "capiv1/lsladaily/nearweekdetail";

    public static String HTTP_LSLAVIP_MYVIPSIGNCOUNTS = "capiv1/lslavip/myvipsigncounts";

    public static String HTTP_LSLAEXPORT_SALEBOTTOMITEMS = "capiv1/lslaexport/salebottomitems";

    public static String HTTP_LSLAFORMM_SIZELIST = "capiv1/lslaformm/sizelist";

    public static String HTTP_LSLAEXPORT_SIZELIST = "capiv1/lslaexport/sizelist";

    public static String HTTP_LSLAEXPORT_SALESTOCKTOP = "capiv1/lslaexport/salestocktop";

    public static String HTTP_LSLAWARDROBE_VIPINFO = "capiv1/lslawardrobe/vipinfo";

    public static String HTTP_LSLAFORMM_STOCKSHOPITEM = "capiv1/lslaformm/stockshopitem";

    public static String HTTP_LSLADAILY_SALESHOPINDEX = "capiv1/lsladaily/saleshopindex";

    /**
     * lslaformm holds both "salecurve" and "salecurvev2" as separate paths; only "salecurve" has
     * an lslaexport mirror among these fields.
     */
    public static String HTTP_LSLAFORMM_SALECURVE = "capiv1/lslaformm/salecurve";
    public static String HTTP_LSLAEXPORT_SALECURVE = "capiv1/lslaexport/salecurve";

    public static String HTTP_LSLAFORMM_SALECURVEV2 = "capiv1/lslaformm/salecurvev2";

    public static String HTTP_LSLAEXAM_PROBLEMANALYSE = "capiv1/lslaexam/problemanalyse";
    public static String HTTP_LSLAEXAM_PROBLEMANALYSEDETAIL = "capiv1/lslaexam/problemanalysedetail";
    public static String HTTP_LSLAEXPORT_PROBLEMANALYSE = "capiv1/lslaexport/problemanalyse";
    public static String HTTP_LSLAEXPORT_PROBLEMANALYSEDETAIL = "capiv1/lslaexport/problemanalysedetail";

    public static String HTTP_LSLAFORMM_SALETOPONEHUNDRED = "capiv1/lslaformm/saletoponehundred";

    public static String HTTP_LSLAFORMM_SALETOPFIVE = "capiv1/lslaformm/saletopfive";
    public static String HTTP_LSLAFORMM_SALETOPFIVEDETAIL = "capiv1/lslaformm/saletopfivedetail";

    public static String HTTP_LSLAVIP5_THREEINFO ="capiv1/lslavip5/threeinfo";

    public static String HTTP_LSLAFORMM_EXPORTITEMCOLORSIZE = "capiv1/lslaformm/exportitemcolorsize";

    public static String HTTP_LSLAVIP_DISTRIBUTEAGAIN = "capiv1/lslavip/distributeagain";

    public static String HTTP_LSLAEXPORT_THREEINFO = "capiv1/lslaexport/threeinfo";

    public static String HTTP_LSLAVIP5_FOURINFO ="capiv1/lslavip5/fourinfo";

    /**
     * lslamorenew holds allcategory, allshop and allcategoryjump, while the single export path
     * "allcategoryandshop" lives under lslaexport.
     */
    public static String HTTP_LSLAMORENEW_ALLCATEGORY = "capiv1/lslamorenew/allcategory";

    public static String HTTP_LSLAEXPORT_NEARMONTH = "capiv1/lslaexport/nearmonth";

    /**
     * The sale group and sale shop paths come in month and day flavours in lsladaily,
     * monthsalegroup, monthsaleshop, daysalegroup and daysaleshop, with export mirrors only for
     * the two shop variants.
     */
    public static String HTTP_LSLADAILY_SALEGROUPLIST = "capiv1/lsladaily/salegrouplist";

    public static String HTTP_LSLAMORENEW_ALLSHOP = "capiv1/lslamorenew/allshop";

    public static String HTTP_LSLAEXPORT_ALLCATEGORYANDSHOP = "capiv1/lslaexport/allcategoryandshop";

    public static String HTTP_LSLAMORENEW_ALLCATEGORYJUMP = "capiv1/lslamorenew/allcategoryjump";

    public static String HTTP_LSLADAILY_MONTHSALEGROUP = "capiv1/lsladaily/monthsalegroup";

    public static String HTTP_LSLADAILY_MONTHSALESHOP = "capiv1/lsladaily/monthsaleshop";

    public static String HTTP_LSLAEXPORT_MONTHSALESHOP = "capiv1/lslaexport/monthsaleshop";

    public static String HTTP_LSLADAILY_DAYSALEGROUP = "capiv1/lsladaily/daysalegroup";

    public static String HTTP_LSLADAILY_DAYSALESHOP = "capiv1/lsladaily/daysaleshop";

    public static String HTTP_LSLAEXPORT_DAYSALESHOP = "capiv1/lslaexport/daysaleshop";




    /**
     * Re-evaluates the same expression as the static initializer, so Img_path picks up whatever
     * the stored "uri" holds at the moment of the call; without it the value frozen at class
     * initialization stays in use. Only Img_path is recomputed, and the relative endpoint strings
     * and the two complete URLs are left untouched.
     */
    public static void setImg_pathReFresh() {
        Img_path = "";
        // Follows the same rules as the initializer: no separator is inserted before "img/", and a
        // null stored uri produces "nullimg/".
        Img_path = RCApplication.getUserData("uri") + "img/";
    }
}
