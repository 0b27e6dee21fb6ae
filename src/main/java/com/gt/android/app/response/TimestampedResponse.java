/*
 * Response envelopes with a timestamp and a data payload of type D, where each nested subclass
 * fixes D to a concrete type. The base class answers Orderable with true from getValueClass and
 * null from getValue and getCode. ErrorResponse is the one subclass that overrides them: it
 * reports false, the error's numeric code as text, and its message. Some helpers read string flags
 * as true only for "true" in any letter case, and ProfileData converts itself into a
 * RegistrationForm.
 */
package com.gt.android.app.response;

import com.gt.android.app.config.RegexPatterns;
import com.gt.android.app.model.Orderable;
import com.gt.android.app.model.RegistrationForm;
import com.gt.android.util.DateUtils;

import java.util.List;
import java.util.Map;

public class TimestampedResponse<D> implements Orderable {

	public long timestamp;
	
	public D data;
	
	
	@Override
    public String getValue() {
        return null;
    }

    @Override
    public String getCode() {
        return null;
    }
    

    /**
     * Every subclass here except ErrorResponse inherits this true, so ErrorResponse alone signals
     * failure through this method.
     */
    @Override
    public boolean getValueClass() {

        return true;
    }

	public static class ErrorResponse extends TimestampedResponse<String>{
	    /**
	     * error is kept apart from data; when it is null, getValue and getCode both return null.
	     */
	    public ErrorDetail error;
        @Override
        public boolean getValueClass() {
            return false;
        }
        
        @Override
        public String getValue() {
            // Concatenating with "" turns the int into text, so msgCode 1001 gives "1001". Since
            // an int cannot be null, the result is null only when error is.
            return error != null ? error.msgCode + "" : null;
        }

        @Override
        public String getCode() {
            return error != null ? error.message : null;
        }

        public static class ErrorDetail {
	        public int msgCode;
	        public String message;
	        public String remark;
	    }
	}
	
	public static class TextResponse extends TimestampedResponse<String>{
	}
	
	
	public static class LabelResponse extends TimestampedResponse<String>{
	}
	
	public static class PromotionListResponse
	       extends TimestampedResponse<List<PromotionListResponse.PromotionItem>>{
        public static class PromotionItem {
            public int id;
            public String img;
            public String name;
            public String type;
            public int pnt;
            public String operation;
            public String description;
            public String how2UseHTML;
            public String tncHTML;
            public long start;
            public long end;
            public int status;
        }
	}
	
	public static class StatusResponse extends TimestampedResponse<String>{
    }

	public static class NameResponse extends TimestampedResponse<String>{
    }
	
	
	public static class PointsResponse extends TimestampedResponse<PointsResponse.PointsData>{
	    public static class PointsData {
	        public int id;
	        public int points;
	    }
    }
	
	public static class CodeResponse extends TimestampedResponse<String>{
    }
	
	public static class AccountResponse extends TimestampedResponse<AccountResponse.AccountData>{
	
	    public boolean isReceiveNewsDisabled() {
            // Only "true" in any letter case counts: "TRUE" gives true, while "1" or a null field
            // gives false. data itself must not be null, or the call throws NullPointerException.
            return "true".equalsIgnoreCase(data.disableReceiveNews);
        }
        public static class AccountData {
		
		public int id;
		
		public boolean isMember;
		public long pnt;
		public long pntExpire;
		
		public double accTransactionAmount;
		public String disableReceiveNews;
	}
	
	}
    
	public static class MessageResponse extends TimestampedResponse<String> {}
	
	public static class Result extends TimestampedResponse<String> {}
	
	public static class InfoResponse extends TimestampedResponse<String> {}
	
	public static class ContentResponse extends TimestampedResponse<String> {}
	
	public static class LoginResponse extends TimestampedResponse<LoginResponse.LoginData>{
	    public static class LoginData {
            public long userId;
            public long createDate;
            public long lastLoginDate;
            public String token;
        }
	}
	
	public static class MessageListResponse extends TimestampedResponse<List<MessageListResponse.MessageItem>>{
        public static class MessageItem {
            public String id;
            public String name;
            public String message;
            public long datetime;
            public int point;
            public int type;
        }
	}
	
	/**
	 * VoucherItem is also the base of BaseResponse.CouponResponse.CouponItem, so a field change
	 * here also changes that coupon item.
	 */
	public static class VoucherListResponse extends TimestampedResponse<List<VoucherListResponse.VoucherItem>>{
	    public static class VoucherItem {
	        public int id;
            public String key;
            public String serial;
            public int isPackage;

            public String name;
            public String img;
            public String description;
            public String how2UseHTML;
            public String tncHTML;
            public long expiry;
            public boolean isTransferable;
            public int earnType;
            public List<String> itemCodes;


        }
	}

	public static class VoucherResponse extends TimestampedResponse<VoucherResponse.VoucherDetail>{
	    public static class VoucherDetail {
            public String key;
            public String serial;
            public String name;
            public String tncHTML;
            public int level;
            public long expiry;
            public int discount;
            public int earnType;
        }
	}
	
	public static class PromoCodeResponse extends TimestampedResponse<String>{
	}

	public static class CouponCountResponse extends TimestampedResponse<CouponCountResponse.CouponCountData>{
	    public static class CouponCountData {
            public int couponCount;
            public long latestExpiryDate;
        }
    }

	public static class TokenResponse extends TimestampedResponse<String>{}
	
	public static class ProfileResponse extends TimestampedResponse<ProfileResponse.ProfileData>{
	    public static class ProfileData {
	        public String id;
            public String token;
            public String name;
            public String email;
            public String phone;
            public String birthday;
            public String gender;
            /**
             * receiveNews has package access only; outside this package it is read through
             * isReceiveNews.
             */
            String receiveNews;

            /**
             * Copies id into promoCode, name into username and email as is. Phone, gender and
             * birthday are converted only when non-null, so a null leaves the form's own value in
             * place.
             */
            public RegistrationForm toProfile() {
                RegistrationForm profileData = new RegistrationForm();
                profileData.promoCode = id;
                profileData.username = name;
                profileData.email = email;
                if (phone != null) {
                    // replaceFirst treats the pattern as a regular expression and removes only its
                    // first match from the phone number.
                    profileData.mobileNumber = phone.replaceFirst(RegexPatterns.HK_PREFIX_PATTERN, "");
                }

                if (gender != null) {
                    // The comparison is case-sensitive: "na" gives NA, "m" gives Male, and any
                    // other non-null value, such as "f", "M" or "", gives Female.
                    if ("na".equals(gender)) {
                        profileData.gender = RegistrationForm.Gender.NA;
                    } else {
                        profileData.gender = "m".equals(gender) ? RegistrationForm.Gender.Male :
                                                RegistrationForm.Gender.Female;
                    }
                }
                if (birthday != null) {
                    // The birthday string goes to DateUtils.parseDate with the pattern shown, and
                    // the form keeps whatever that call returns.
                    profileData.birthday = DateUtils.parseDate(birthday, "0000MMdd");
                }
                return profileData;
            }

            /**
             * Same rule as the other receive-news helpers: true only for "true" ignoring case, and
             * false for null.
             */
            public boolean isReceiveNews() {
                return "true".equalsIgnoreCase(receiveNews);
            }
        }
	}
	
	public static class ReceiveNewsResponse extends TimestampedResponse<ReceiveNewsResponse.ReceiveNewsData>{
        public static class ReceiveNewsData {
            public String receiveNews;
        }

        /**
         * Reads through data, so a response whose data is null throws NullPointerException here.
         */
        public boolean isReceiveNews() {
            return "true".equalsIgnoreCase(data.receiveNews);
        }
	}

    /**
     * This class, ProfileSyncResponse and ProfileQueryResponse all use ProfileData as payload, so
     * each gets toProfile and isReceiveNews.
     */
    public static class ProfileUpdateResponse extends TimestampedResponse<ProfileResponse.ProfileData>{}

    public static class AckResponse extends TimestampedResponse<String>{}
	
    public static class ProfileSyncResponse extends TimestampedResponse<ProfileResponse.ProfileData>{}
    
    
    public static class ProfileQueryResponse extends TimestampedResponse<ProfileResponse.ProfileData>{}

    public static class MemberResponse extends TimestampedResponse<MemberResponse.MemberData>{
        public static class MemberData {
            public long id;
            public String token;
            public String name;
            public String email;
            public String phone;
            public String birthday;
            public String gender;
            public String profilePic;
            /**
             * Unlike ProfileData's string field, receiveNews here is a primitive boolean, which is
             * false when not set.
             */
            public boolean receiveNews;
            public String securityCode;
        }
    }

    /**
     * Adds no members; it carries the same MemberData payload as MemberResponse under a distinct
     * class.
     */
    public static class MemberDetailResponse extends MemberResponse {}
    
    public static class CouponPreviewResponse
           extends TimestampedResponse<CouponPreviewResponse.CouponPreviewData>{
        public static class CouponPreviewData {
            public int pnt;
            public int coupon;
            public List<CouponPreview> couponPreviews;
        }
        
        public static class CouponPreview {
            public String id;
            public String img;
        }
    }
    
    public static class SurveyResponse
                extends TimestampedResponse<SurveyResponse.SurveyData>{
        
        public static class SurveyData {
            public long merchantId;
            public List<Survey> surveys;
        }
        
        public static class Survey {
            public long surveyId;
            public String surveyIntroImg;
            public String surveyIntroTxt;
            public int surveyStatus;
            
            public String surveyButtonTitleSubmit;
            public String surveyButtonTitleJoin;
            
            public List<SurveyQuestion> questions;
        }
        
        public static class SurveyQuestion {
            public String id;
            public int ansType;
            public List<Map<String, String>> ans;
            
            public int ansOptMin;
            public int ansOptMax;
            public int ansTxtMin;
            public int ansTxtMax;
            public String question;
            
          
        }
    }
    
}
