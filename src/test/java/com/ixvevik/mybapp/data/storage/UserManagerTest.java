/*
 * Stores a user through UserManager, reads it back field by field, overwrites it with a second
 * login and clears it, checking that each step replaces what the previous one stored.
 */
package com.ixvevik.mybapp.data.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.ixvevik.mybapp.bean.result.user.UserDetailDTO;
import com.ixvevik.mybapp.bean.result.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /**
     * Builds a user whose detail id is "d" plus the id, so 7 gives "d7" and the nested object's
     * round trip can be checked.
     */
    private static UserInfo user(long id, String phone) {
        UserInfo user = new UserInfo();
        user.setId(id);
        user.setPhone(phone);
        user.setUserType(23);
        user.setBgToken("bgToken=abc123; Path=/");
        UserDetailDTO detail = new UserDetailDTO();
        detail.setId("d" + id);
        user.setUserDetail(detail);
        return user;
    }

    @Test
    public void savedUserIsReadBackAndReplacedByTheNextLogin() {
        UserInfo saved = user(7, "13800000001");
        UserManager.saveUserInfo(saved);

        UserInfo read = UserManager.getUserInfo();
        // A different instance shows the read builds a new object, so the field checks below test
        // what was stored, not the saved reference.
        assertNotSame(saved, read);
        assertEquals(Long.valueOf(7), read.getId());
        assertEquals("13800000001", read.getPhone());
        assertEquals(Integer.valueOf(23), read.getUserType());
        assertEquals("bgToken=abc123; Path=/", read.getBgToken());
        assertEquals("d7", read.getUserDetail().getId());

        UserManager.saveUserInfo(user(8, "13800000002"));
        assertEquals("13800000002", UserManager.getUserInfo().getPhone());

        UserManager.clearUserInfo();
        assertNull(UserManager.getUserInfo());
    }
}
