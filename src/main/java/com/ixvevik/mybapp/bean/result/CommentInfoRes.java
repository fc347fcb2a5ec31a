/*
 * Holds one page of comments as a list of ListDTO entries plus a PagerDTO with page, pageSize and
 * totalRows. Each ListDTO can carry a ReplyRespDTO whose list is again of ListDTO, so replies use
 * the same type as top-level comments and the structure can nest to any depth. Code walking it has
 * to stop where replyResp or its list is null. List fields keep the exact reference passed to the
 * setter, so changes to a returned list show up in the bean.
 */
package com.ixvevik.mybapp.bean.result;

import java.util.List;

public class CommentInfoRes {

    /**
     * Kept separately from pager, so its size need not equal pager.totalRows; nothing in the class
     * keeps the two in step.
     */
    private List<ListDTO> list;
    private PagerDTO pager;

    public List<ListDTO> getList() {
        return list;
    }

    public PagerDTO getPager() {
        return pager;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setPager(PagerDTO pager) {
        this.pager = pager;
    }

    public static class ListDTO {

        /**
         * beReplyUser, replyUser and commentator are independent Strings; nothing here ties any of
         * them to another.
         */
        private String beReplyUser;
        private String commentId;
        private String commentTime;
        private String commentator;
        private String content;
        private String ipTerritory;
        private String msgInfoId;
        private String photo;
        private String replyId;
        private ReplyRespDTO replyResp;
        private String replyTime;
        private String replyUser;
        /**
         * Boxed Integer, null when unset; unboxing it in that state throws NullPointerException.
         */
        private Integer source;
        /**
         * A primitive boolean that starts false, so unlike the other fields it is never null.
         * Under the JavaBean boolean form its getter is isIfSelect rather than getIfSelect, which
         * makes the property name ifSelect.
         */
        private boolean ifSelect=false;


        public String getBeReplyUser() {
            return beReplyUser;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getCommentator() {
            return commentator;
        }

        public String getContent() {
            return content;
        }

        public String getIpTerritory() {
            return ipTerritory;
        }

        public String getMsgInfoId() {
            return msgInfoId;
        }

        public String getPhoto() {
            return photo;
        }

        public String getReplyId() {
            return replyId;
        }

        public ReplyRespDTO getReplyResp() {
            return replyResp;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public String getReplyUser() {
            return replyUser;
        }

        public Integer getSource() {
            return source;
        }

        public boolean isIfSelect() {
            return ifSelect;
        }

        public void setBeReplyUser(String beReplyUser) {
            this.beReplyUser = beReplyUser;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public void setCommentator(String commentator) {
            this.commentator = commentator;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIfSelect(boolean ifSelect) {
            this.ifSelect = ifSelect;
        }

        public void setIpTerritory(String ipTerritory) {
            this.ipTerritory = ipTerritory;
        }

        public void setMsgInfoId(String msgInfoId) {
            this.msgInfoId = msgInfoId;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public void setReplyResp(ReplyRespDTO replyResp) {
            this.replyResp = replyResp;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public void setReplyUser(String replyUser) {
            this.replyUser = replyUser;
        }

        public void setSource(Integer source) {
            this.source = source;
        }

        public static class ReplyRespDTO {

            private List<ListDTO> list;
            /**
             * Stored independently of list, so it can differ from list.size(). For example, a
             * totalRows of 5 alongside a list of 2 entries is accepted as is.
             */
            private Integer totalRows;

            public List<ListDTO> getList() {
                return list;
            }

            public Integer getTotalRows() {
                return totalRows;
            }

            public void setList(List<ListDTO> list) {
                this.list = list;
            }

            public void setTotalRows(Integer totalRows) {
                this.totalRows = totalRows;
            }
        }
    }

    /**
     * Three boxed Integers with no validation: nothing checks that page, pageSize or totalRows is
     * non-null, positive or consistent with the others, so a caller dividing by pageSize must
     * guard against null and zero.
     */
    public static class PagerDTO {

        private Integer page;
        private Integer pageSize;
        private Integer totalRows;

        public Integer getPage() {
            return page;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getTotalRows() {
            return totalRows;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalRows(Integer totalRows) {
            this.totalRows = totalRows;
        }
    }
}
