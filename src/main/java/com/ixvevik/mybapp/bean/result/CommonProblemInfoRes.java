/*
 * Holds one question-and-answer entry with a numeric id and category, all set and read through
 * plain accessors without checks.
 */
package com.ixvevik.mybapp.bean.result;

public class CommonProblemInfoRes {

    private String commonProblem;
    /**
     * Both Integer fields may be null; compare them with equals, because == on Integer compares
     * identity outside the small cached range.
     */
    private Integer id;
    private Integer problemCategory;
    private String solution;

    public String getCommonProblem() {
        return commonProblem;
    }

    public Integer getId() {
        return id;
    }

    public Integer getProblemCategory() {
        return problemCategory;
    }

    public String getSolution() {
        return solution;
    }

    public void setCommonProblem(String commonProblem) {
        this.commonProblem = commonProblem;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setProblemCategory(Integer problemCategory) {
        this.problemCategory = problemCategory;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }
}
