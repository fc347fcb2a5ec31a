/*
 * Holds one news article's display and status data in plain fields, read and written through
 * getters and setters, with no other logic. Nothing in the class computes, checks or links values:
 * counts, flags and texts are stored exactly as given and read back unchanged. Every field is an
 * object type, so each starts as null until a setter runs, and a reader cannot tell an unset value
 * from one set to null. No call order is required; setters may run any number of times and the
 * last call wins.
 */
package com.ixvevik.mybapp.bean.result;

public class FrontNewsInfo {
    /**
     * 'abstract' is a Java keyword and cannot name a field, so the summary text sits under
     * abstractX, with accessors getAbstractX and setAbstractX.
     */
    private String abstractX;//摘要
    /**
     * Numeric fields here use Integer rather than int, so each can be null; arithmetic or passing
     * one to an int parameter unboxes it and throws NullPointerException when it was never set.
     */
    private Integer articleType;
    private String author;
    private Integer bigPic;
    private String bookRackPic;
    /**
     * The field is spelled clolseAudioDownload and its getter and setter repeat that spelling;
     * renaming one without the others breaks the matching accessor pair.
     */
    private Integer clolseAudioDownload;
    private Integer closeArticleAd;
    /**
     * Spelled closeArtilceTopAd here and in both accessors; use the name exactly as written.
     */
    private Integer closeArtilceTopAd;
    /**
     * The close... flags are plain Integers with no meaning attached in this class; which value
     * counts as closed is decided by the code that reads them.
     */
    private Integer closeChatRoom;
    private Integer closeLiveIntroduction;
    private Integer closeShareAllArticle;
    private Integer closeShareBroadcast;
    private Integer closeTheStory;
    /**
     * columnID and originColumnID are separate fields; nothing here copies one into the other, so
     * both must be set if both are read.
     */
    private Integer columnID;//栏目ID
    private String contentUrl;
    /**
     * countClick, countClickInit and countSumClick are stored independently; countSumClick is not
     * computed from the other two, e.g. setting countClick to 5 and countClickInit to 10 leaves
     * countSumClick as it was.
     */
    private Integer countClick;
    private Integer countClickInit;
    /**
     * A count that was never filled in reads as null, not 0, so a total over several articles
     * needs a null check before adding.
     */
    private Integer countDiscuss;//评论数量
    private Integer countPraise;//点赞数量
    /**
     * Integer holds whole numbers only, so a ratio such as 0.5 cannot be stored here as is.
     */
    private Integer countRatio;
    private Integer countShare;
    private Integer countShareClick;
    private Integer countSumClick;
    private Integer countWxLiteClick;
    /**
     * discussClosed, shareClosed and thumbsClosed are further Integer flags kept apart from the
     * close... fields above; none of them affects another.
     */
    private Integer discussClosed;
    /**
     * author, editor, reporter and liability are independent text fields; none falls back to
     * another when empty or null.
     */
    private String editor;
    private Integer extGroupID;
    private Integer fileID;
    /**
     * Null when never set, which differs from 0; a test like getIsCollect() == 1 then throws
     * NullPointerException, while Integer.valueOf(1).equals(getIsCollect()) returns false.
     */
    private Integer isCollect;//0 未收藏 1 已收藏
    private Integer isCopyright;
    private Integer isExclusive;//是否独家 1 是 0 否
    private Integer isHidTitle;
    /**
     * Changing isPraise does not touch countPraise; setIsPraise(1) leaves the like count as it
     * was, so both need setting if they should agree.
     */
    private Integer isPraise;//0 未点赞 1 已点赞
    private Integer isRead;
    private Integer isTop;
    private Integer isTripleGraph;//是否三图
    /**
     * Boolean, not boolean, so it has three states: null, true and false. Its accessors are named
     * getRelated and setRelated, so JavaBeans property lookup sees a property named related, not
     * isRelated.
     */
    private Boolean isRelated;
    private String keywords;
    private String leadTitle;
    private String liability;
    private Integer linkID;
    private Integer liveLineStyle;
    /**
     * liveSetDisplayOrder is text while liveShowOrder is an Integer; neither is derived from the
     * other.
     */
    private String liveSetDisplayOrder;
    private Integer liveShowOrder;
    private Integer newsType;
    private String originAppStyle;
    private Integer originColumnID;//原始栏目ID
    private String originColumnImgUrl;// 原始栏目图片路径
    private String originColumnName;//原始栏目名称
    /**
     * pic1 to pic3 are plain strings; nothing here checks that they are present or well formed.
     */
    private String pic1;//左图片
    private String pic2;//中图片
    private String pic3;//右图片
    private Integer position;
    /**
     * publishTime and realPublishTime are kept as text with no parsing; comparing them as strings
     * orders them by characters, not by time, unless all values share one fixed-width format.
     */
    private String publishTime;
    private String realPublishTime;
    private String recommendedPic;
    private String reporter;
    private Integer shareClosed;
    private String sharePic;
    private String source;//文章来源
    private String subTitle;
    private String tag;
    private Integer thumbsClosed;
    private String title;
    private Integer version;
    private Integer viewFullTextJumpApp;

    /**
     * Getters return the stored value directly with no default substituted; an unset field comes
     * back as null.
     */
    public String getAbstractX() {
        return abstractX;
    }

    public Integer getArticleType() {
        return articleType;
    }

    public String getAuthor() {
        return author;
    }

    public Integer getBigPic() {
        return bigPic;
    }

    public String getBookRackPic() {
        return bookRackPic;
    }

    public Integer getClolseAudioDownload() {
        return clolseAudioDownload;
    }

    public Integer getCloseArticleAd() {
        return closeArticleAd;
    }

    public Integer getCloseArtilceTopAd() {
        return closeArtilceTopAd;
    }

    public Integer getCloseChatRoom() {
        return closeChatRoom;
    }

    public Integer getCloseLiveIntroduction() {
        return closeLiveIntroduction;
    }

    public Integer getCloseShareAllArticle() {
        return closeShareAllArticle;
    }

    public Integer getCloseShareBroadcast() {
        return closeShareBroadcast;
    }

    public Integer getCloseTheStory() {
        return closeTheStory;
    }

    public Integer getColumnID() {
        return columnID;
    }

    /**
     * Returned as stored; nothing checks that it is a well-formed URL.
     */
    public String getContentUrl() {
        return contentUrl;
    }

    public Integer getCountClick() {
        return countClick;
    }

    public Integer getCountClickInit() {
        return countClickInit;
    }

    public Integer getCountDiscuss() {
        return countDiscuss;
    }

    public Integer getCountPraise() {
        return countPraise;
    }

    public Integer getCountRatio() {
        return countRatio;
    }

    public Integer getCountShare() {
        return countShare;
    }

    public Integer getCountShareClick() {
        return countShareClick;
    }

    public Integer getCountSumClick() {
        return countSumClick;
    }

    public Integer getCountWxLiteClick() {
        return countWxLiteClick;
    }

    public Integer getDiscussClosed() {
        return discussClosed;
    }

    public String getEditor() {
        return editor;
    }

    public Integer getExtGroupID() {
        return extGroupID;
    }

    public Integer getFileID() {
        return fileID;
    }

    public Integer getIsCollect() {
        return isCollect;
    }

    public Integer getIsCopyright() {
        return isCopyright;
    }

    public Integer getIsExclusive() {
        return isExclusive;
    }

    public Integer getIsHidTitle() {
        return isHidTitle;
    }

    public Integer getIsPraise() {
        return isPraise;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public Integer getIsTripleGraph() {
        return isTripleGraph;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLeadTitle() {
        return leadTitle;
    }

    public String getLiability() {
        return liability;
    }

    public Integer getLinkID() {
        return linkID;
    }

    public Integer getLiveLineStyle() {
        return liveLineStyle;
    }

    public String getLiveSetDisplayOrder() {
        return liveSetDisplayOrder;
    }

    public Integer getLiveShowOrder() {
        return liveShowOrder;
    }

    public Integer getNewsType() {
        return newsType;
    }

    public String getOriginAppStyle() {
        return originAppStyle;
    }

    public Integer getOriginColumnID() {
        return originColumnID;
    }

    public String getOriginColumnImgUrl() {
        return originColumnImgUrl;
    }

    public String getOriginColumnName() {
        return originColumnName;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public Integer getPosition() {
        return position;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRealPublishTime() {
        return realPublishTime;
    }

    public String getRecommendedPic() {
        return recommendedPic;
    }

    /**
     * May return null; using it directly as an if condition unboxes it and throws
     * NullPointerException, while Boolean.TRUE.equals(getRelated()) treats null as false.
     */
    public Boolean getRelated() {
        return isRelated;
    }

    public String getReporter() {
        return reporter;
    }

    public Integer getShareClosed() {
        return shareClosed;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getSource() {
        return source;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTag() {
        return tag;
    }

    public Integer getThumbsClosed() {
        return thumbsClosed;
    }

    public String getTitle() {
        return title;
    }

    public Integer getVersion() {
        return version;
    }

    public Integer getViewFullTextJumpApp() {
        return viewFullTextJumpApp;
    }

    /**
     * Setters store the argument as given, including null, with no range or format check and no
     * effect on any other field.
     */
    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setArticleType(Integer articleType) {
        this.articleType = articleType;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBigPic(Integer bigPic) {
        this.bigPic = bigPic;
    }

    public void setBookRackPic(String bookRackPic) {
        this.bookRackPic = bookRackPic;
    }

    public void setClolseAudioDownload(Integer clolseAudioDownload) {
        this.clolseAudioDownload = clolseAudioDownload;
    }

    public void setCloseArticleAd(Integer closeArticleAd) {
        this.closeArticleAd = closeArticleAd;
    }

    public void setCloseArtilceTopAd(Integer closeArtilceTopAd) {
        this.closeArtilceTopAd = closeArtilceTopAd;
    }

    public void setCloseChatRoom(Integer closeChatRoom) {
        this.closeChatRoom = closeChatRoom;
    }

    public void setCloseLiveIntroduction(Integer closeLiveIntroduction) {
        this.closeLiveIntroduction = closeLiveIntroduction;
    }

    public void setCloseShareAllArticle(Integer closeShareAllArticle) {
        this.closeShareAllArticle = closeShareAllArticle;
    }

    public void setCloseShareBroadcast(Integer closeShareBroadcast) {
        this.closeShareBroadcast = closeShareBroadcast;
    }

    public void setCloseTheStory(Integer closeTheStory) {
        this.closeTheStory = closeTheStory;
    }

    public void setColumnID(Integer columnID) {
        this.columnID = columnID;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setCountClick(Integer countClick) {
        this.countClick = countClick;
    }

    public void setCountClickInit(Integer countClickInit) {
        this.countClickInit = countClickInit;
    }

    public void setCountDiscuss(Integer countDiscuss) {
        this.countDiscuss = countDiscuss;
    }

    public void setCountPraise(Integer countPraise) {
        this.countPraise = countPraise;
    }

    public void setCountRatio(Integer countRatio) {
        this.countRatio = countRatio;
    }

    public void setCountShare(Integer countShare) {
        this.countShare = countShare;
    }

    public void setCountShareClick(Integer countShareClick) {
        this.countShareClick = countShareClick;
    }

    public void setCountSumClick(Integer countSumClick) {
        this.countSumClick = countSumClick;
    }

    public void setCountWxLiteClick(Integer countWxLiteClick) {
        this.countWxLiteClick = countWxLiteClick;
    }

    public void setDiscussClosed(Integer discussClosed) {
        this.discussClosed = discussClosed;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setExtGroupID(Integer extGroupID) {
        this.extGroupID = extGroupID;
    }

    public void setFileID(Integer fileID) {
        this.fileID = fileID;
    }

    /**
     * Any Integer is accepted: setIsCollect(2) stores 2 even though the field comment lists only 0
     * and 1.
     */
    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsCopyright(Integer isCopyright) {
        this.isCopyright = isCopyright;
    }

    /**
     * As with isCollect, nothing restricts the value to the 1 or 0 named in the field comment.
     */
    public void setIsExclusive(Integer isExclusive) {
        this.isExclusive = isExclusive;
    }

    public void setIsHidTitle(Integer isHidTitle) {
        this.isHidTitle = isHidTitle;
    }

    public void setIsPraise(Integer isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    public void setIsTripleGraph(Integer isTripleGraph) {
        this.isTripleGraph = isTripleGraph;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLeadTitle(String leadTitle) {
        this.leadTitle = leadTitle;
    }

    public void setLiability(String liability) {
        this.liability = liability;
    }

    public void setLinkID(Integer linkID) {
        this.linkID = linkID;
    }

    public void setLiveLineStyle(Integer liveLineStyle) {
        this.liveLineStyle = liveLineStyle;
    }

    public void setLiveSetDisplayOrder(String liveSetDisplayOrder) {
        this.liveSetDisplayOrder = liveSetDisplayOrder;
    }

    public void setLiveShowOrder(Integer liveShowOrder) {
        this.liveShowOrder = liveShowOrder;
    }

    public void setNewsType(Integer newsType) {
        this.newsType = newsType;
    }

    public void setOriginAppStyle(String originAppStyle) {
        this.originAppStyle = originAppStyle;
    }

    public void setOriginColumnID(Integer originColumnID) {
        this.originColumnID = originColumnID;
    }

    public void setOriginColumnImgUrl(String originColumnImgUrl) {
        this.originColumnImgUrl = originColumnImgUrl;
    }

    public void setOriginColumnName(String originColumnName) {
        this.originColumnName = originColumnName;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * No parsing or format check; a string in any format, or an empty string, is stored unchanged.
     */
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRealPublishTime(String realPublishTime) {
        this.realPublishTime = realPublishTime;
    }

    public void setRecommendedPic(String recommendedPic) {
        this.recommendedPic = recommendedPic;
    }

    /**
     * The parameter is named related, so it does not shadow the field isRelated and the assignment
     * needs no this. prefix.
     */
    public void setRelated(Boolean related) {
        isRelated = related;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setShareClosed(Integer shareClosed) {
        this.shareClosed = shareClosed;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThumbsClosed(Integer thumbsClosed) {
        this.thumbsClosed = thumbsClosed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Like every setter here it only assigns, so repeated calls simply overwrite and the last
     * value wins.
     */
    public void setViewFullTextJumpApp(Integer viewFullTextJumpApp) {
        this.viewFullTextJumpApp = viewFullTextJumpApp;
    }
}
