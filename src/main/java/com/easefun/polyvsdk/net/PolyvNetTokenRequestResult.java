/*
 * Immutable pair of a result type and the token it produced.
 */
package com.easefun.polyvsdk.net;

import androidx.annotation.Nullable;

import com.easefun.polyvsdk.vo.PolyvTokenVO;

/**
 * Result of a play token request: the result type (see {@link PolyvNetRequestResult.ResultType})
 * and, on success, the token.
 */
public class PolyvNetTokenRequestResult {

    /**
     * The ResultType annotation lets lint limit this to the values 1 to 5.
     */
    @PolyvNetRequestResult.ResultType
    private final int resultType;
    @Nullable
    private final PolyvTokenVO tokenVO;

    /**
     * Stores both values as passed, without checking that a token comes only with success.
     */
    public PolyvNetTokenRequestResult(@PolyvNetRequestResult.ResultType int resultType, @Nullable PolyvTokenVO tokenVO) {
        this.resultType = resultType;
        this.tokenVO = tokenVO;
    }

    @PolyvNetRequestResult.ResultType
    public int getResultType() {
        return resultType;
    }

    /**
     * Null unless the request succeeded.
     */
    public PolyvTokenVO getTokenVO() {
        return tokenVO;
    }
}
