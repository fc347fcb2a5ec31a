/*
 * Maps UserInfo objects to rows of the SQLite table USER_INFO and back, for greenDAO's
 * AbstractDao, which runs the statements and queries and calls these methods. Each field has a
 * fixed ordinal in Properties. That ordinal is its column position in createTable and its cursor
 * offset in both readEntity methods, and it is one less than its parameter index in both
 * bindValues methods, so all four must change together. Three nested detail objects are stored as
 * TEXT through converter instances held by the DAO, Long and Integer fields map to INTEGER, and
 * String fields map to TEXT. SQLite assigns the _id key on insert, and updateKeyAfterInsert writes
 * it back to the entity.
 */
package com.ixvevik.mybapp.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvevik.mybapp.bean.result.user.OrgDetailDTO;
import com.ixvevik.mybapp.bean.result.user.OrgDetailDTOConvert;
import com.ixvevik.mybapp.bean.result.user.UserDetailDTO;
import com.ixvevik.mybapp.bean.result.user.UserDetailDTOConvert;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.bean.result.user.UserOrgDetailDTO;
import com.ixvevik.mybapp.bean.result.user.UserOrgDetailDTOConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keyed by Long, so a UserInfo whose id is still null can be inserted and receive its key from the
 * database.
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * Table name for callers. createTable and dropTable repeat it as a quoted literal, so a rename
     * must change all three.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key (the fourth argument), and it maps to the column _id
         * rather than an upper-case name. The first argument is the ordinal shared with cursor
         * offsets and bind indices.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property RealName = new Property(2, String.class, "realName", false, "REAL_NAME");
        public final static Property UserType = new Property(3, Integer.class, "userType", false, "USER_TYPE");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property IdCardType = new Property(5, Integer.class, "idCardType", false, "ID_CARD_TYPE");
        public final static Property IdCardNumber = new Property(6, String.class, "idCardNumber", false, "ID_CARD_NUMBER");
        public final static Property Password = new Property(7, String.class, "password", false, "PASSWORD");
        public final static Property BusinessLogo = new Property(8, String.class, "businessLogo", false, "BUSINESS_LOGO");
        public final static Property BusinessName = new Property(9, String.class, "businessName", false, "BUSINESS_NAME");
        public final static Property BusinessType = new Property(10, Integer.class, "businessType", false, "BUSINESS_TYPE");
        public final static Property UsCi = new Property(11, String.class, "usCi", false, "US_CI");
        public final static Property BusinessRegisteredAddress = new Property(12, String.class, "businessRegisteredAddress", false, "BUSINESS_REGISTERED_ADDRESS");
        public final static Property BusinessLicense = new Property(13, String.class, "businessLicense", false, "BUSINESS_LICENSE");
        public final static Property RpName = new Property(14, String.class, "rpName", false, "RP_NAME");
        public final static Property RpType = new Property(15, Integer.class, "rpType", false, "RP_TYPE");
        public final static Property RpCode = new Property(16, String.class, "rpCode", false, "RP_CODE");
        public final static Property RpPhone = new Property(17, String.class, "rpPhone", false, "RP_PHONE");
        public final static Property BgToken = new Property(18, String.class, "bgToken", false, "BG_TOKEN");
        public final static Property RealStatus = new Property(19, Integer.class, "realStatus", false, "REAL_STATUS");
        /**
         * The last three properties are declared as String because that is their stored column
         * type. The entity holds UserDetailDTO, UserOrgDetailDTO and OrgDetailDTO objects, and the
         * converters below translate between the two forms.
         */
        public final static Property UserDetail = new Property(20, String.class, "userDetail", false, "USER_DETAIL");
        public final static Property UserOrgDetail = new Property(21, String.class, "userOrgDetail", false, "USER_ORG_DETAIL");
        public final static Property OrgDetail = new Property(22, String.class, "orgDetail", false, "ORG_DETAIL");
    }

    /**
     * One converter per nested object, created with the DAO and reused for every row read or
     * bound. The code checks for null before each call, so a NULL column or a null object never
     * reaches a converter.
     */
    private final UserDetailDTOConvert userDetailConverter = new UserDetailDTOConvert();
    private final UserOrgDetailDTOConvert userOrgDetailConverter = new UserOrgDetailDTOConvert();
    private final OrgDetailDTOConvert orgDetailConverter = new OrgDetailDTOConvert();

    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to a DaoSession; both arguments are passed on to AbstractDao.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS "USER_INFO" (...)
        // and does nothing when the table already exists. With false, creating an existing table
        // makes SQLite raise an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are listed in Properties ordinal order, from _id at position 0 to ORG_DETAIL at
        // 22, so cursor offsets and bind indices line up. AUTOINCREMENT on the INTEGER PRIMARY KEY
        // lets SQLite pick a new id when the insert supplies NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"REAL_NAME\" TEXT," + // 2: realName
                "\"USER_TYPE\" INTEGER," + // 3: userType
                "\"PHONE\" TEXT," + // 4: phone
                "\"ID_CARD_TYPE\" INTEGER," + // 5: idCardType
                "\"ID_CARD_NUMBER\" TEXT," + // 6: idCardNumber
                "\"PASSWORD\" TEXT," + // 7: password
                "\"BUSINESS_LOGO\" TEXT," + // 8: businessLogo
                "\"BUSINESS_NAME\" TEXT," + // 9: businessName
                "\"BUSINESS_TYPE\" INTEGER," + // 10: businessType
                "\"US_CI\" TEXT," + // 11: usCi
                "\"BUSINESS_REGISTERED_ADDRESS\" TEXT," + // 12: businessRegisteredAddress
                "\"BUSINESS_LICENSE\" TEXT," + // 13: businessLicense
                "\"RP_NAME\" TEXT," + // 14: rpName
                "\"RP_TYPE\" INTEGER," + // 15: rpType
                "\"RP_CODE\" TEXT," + // 16: rpCode
                "\"RP_PHONE\" TEXT," + // 17: rpPhone
                "\"BG_TOKEN\" TEXT," + // 18: bgToken
                "\"REAL_STATUS\" INTEGER," + // 19: realStatus
                "\"USER_DETAIL\" TEXT," + // 20: userDetail
                "\"USER_ORG_DETAIL\" TEXT," + // 21: userOrgDetail
                "\"ORG_DETAIL\" TEXT);"); // 22: orgDetail
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing; with false, SQLite
        // reports an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields a null key instead of an exception. A non-null entity that has not
        // been inserted yet also yields null, because its id is null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(UserInfo entity) {
        // Unlike getKey, this dereferences entity at once, so the caller must pass a non-null
        // entity. True means the object already carries an id.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write into existing UserInfo objects, as the
        // setter-based readEntity and updateKeyAfterInsert do.
        return true;
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so column n is read at
        // offset + n; with offset 0, realStatus comes from column 19. Each column is tested with
        // isNull first, so SQL NULL becomes a Java null rather than 0. The argument order must
        // match the parameter order of the UserInfo constructor.
        UserInfo entity = new UserInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // realName
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phone
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // idCardType
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // idCardNumber
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // password
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // businessLogo
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // businessName
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // businessType
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // usCi
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // businessRegisteredAddress
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // businessLicense
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // rpName
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // rpType
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // rpCode
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // rpPhone
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // bgToken
                cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // realStatus
                cursor.isNull(offset + 20) ? null : userDetailConverter.convertToEntityProperty(cursor.getString(offset + 20)), // userDetail
                cursor.isNull(offset + 21) ? null : userOrgDetailConverter.convertToEntityProperty(cursor.getString(offset + 21)), // userOrgDetail
                cursor.isNull(offset + 22) ? null : orgDetailConverter.convertToEntityProperty(cursor.getString(offset + 22)) // orgDetail
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Uses the same column mapping as the constructor-based readEntity but writes through
        // setters into an object the caller already holds. It replaces every field, including the
        // id, and a NULL column clears the matching field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRealName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIdCardType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIdCardNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPassword(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBusinessLogo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBusinessName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBusinessType(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setUsCi(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBusinessRegisteredAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBusinessLicense(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRpName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRpType(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setRpCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRpPhone(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBgToken(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRealStatus(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        // Each of the three detail fields passes its stored text through its converter only when
        // the column is not NULL.
        entity.setUserDetail(cursor.isNull(offset + 20) ? null : userDetailConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setUserOrgDetail(cursor.isNull(offset + 21) ? null : userOrgDetailConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setOrgDetail(cursor.isNull(offset + 22) ? null : orgDetailConverter.convertToEntityProperty(cursor.getString(offset + 22)));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Called after an insert with the row id SQLite assigned. Because _id is the INTEGER
        // PRIMARY KEY, that row id is the key, and storing it on the entity lets later updates and
        // deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, so the key is available without building the
        // whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Every parameter is reset to NULL first because null fields are skipped below. Without
        // the reset, a skipped parameter would keep a value bound earlier on the same statement.
        stmt.clearBindings();

        // Bind indices are 1-based, one more than the Property ordinal: id with ordinal 0 goes to
        // parameter 1, and orgDetail with ordinal 22 goes to parameter 23.
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL. Inserting NULL into the INTEGER PRIMARY KEY column
        // makes SQLite assign the next id, which updateKeyAfterInsert then copies back to the
        // entity.
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(3, realName);
        }

        Integer userType = entity.getUserType();
        if (userType != null) {
            // Integer fields are widened to long for bindLong, and readEntity reads them back with
            // getInt.
            stmt.bindLong(4, userType.intValue());
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        Integer idCardType = entity.getIdCardType();
        if (idCardType != null) {
            stmt.bindLong(6, idCardType.intValue());
        }

        String idCardNumber = entity.getIdCardNumber();
        if (idCardNumber != null) {
            stmt.bindString(7, idCardNumber);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }

        String businessLogo = entity.getBusinessLogo();
        if (businessLogo != null) {
            stmt.bindString(9, businessLogo);
        }

        String businessName = entity.getBusinessName();
        if (businessName != null) {
            stmt.bindString(10, businessName);
        }

        Integer businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindLong(11, businessType.intValue());
        }

        String usCi = entity.getUsCi();
        if (usCi != null) {
            stmt.bindString(12, usCi);
        }

        String businessRegisteredAddress = entity.getBusinessRegisteredAddress();
        if (businessRegisteredAddress != null) {
            stmt.bindString(13, businessRegisteredAddress);
        }

        String businessLicense = entity.getBusinessLicense();
        if (businessLicense != null) {
            stmt.bindString(14, businessLicense);
        }

        String rpName = entity.getRpName();
        if (rpName != null) {
            stmt.bindString(15, rpName);
        }

        Integer rpType = entity.getRpType();
        if (rpType != null) {
            stmt.bindLong(16, rpType.intValue());
        }

        String rpCode = entity.getRpCode();
        if (rpCode != null) {
            stmt.bindString(17, rpCode);
        }

        String rpPhone = entity.getRpPhone();
        if (rpPhone != null) {
            stmt.bindString(18, rpPhone);
        }

        String bgToken = entity.getBgToken();
        if (bgToken != null) {
            stmt.bindString(19, bgToken);
        }

        // realStatus has ordinal 19, so it is bound at parameter 20 and read from cursor offset +
        // 19.
        Integer realStatus = entity.getRealStatus();
        if (realStatus != null) {
            stmt.bindLong(20, realStatus.intValue());
        }

        UserDetailDTO userDetail = entity.getUserDetail();
        if (userDetail != null) {
            // Each nested object is stored as the string its converter produces, and readEntity
            // rebuilds it with the same converter's convertToEntityProperty.
            stmt.bindString(21, userDetailConverter.convertToDatabaseValue(userDetail));
        }

        UserOrgDetailDTO userOrgDetail = entity.getUserOrgDetail();
        if (userOrgDetail != null) {
            stmt.bindString(22, userOrgDetailConverter.convertToDatabaseValue(userOrgDetail));
        }

        OrgDetailDTO orgDetail = entity.getOrgDetail();
        if (orgDetail != null) {
            stmt.bindString(23, orgDetailConverter.convertToDatabaseValue(orgDetail));
        }
    }

    /**
     * Binds the same values as the DatabaseStatement version, but against Android's
     * SQLiteStatement directly. The two versions must bind identical indices and values, or stored
     * rows would differ depending on which statement type AbstractDao uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Auto-unboxing replaces the explicit longValue and intValue calls of the other
            // version. The null check before each bind is what keeps unboxing from throwing.
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(3, realName);
        }

        Integer userType = entity.getUserType();
        if (userType != null) {
            stmt.bindLong(4, userType);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        Integer idCardType = entity.getIdCardType();
        if (idCardType != null) {
            stmt.bindLong(6, idCardType);
        }

        String idCardNumber = entity.getIdCardNumber();
        if (idCardNumber != null) {
            stmt.bindString(7, idCardNumber);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }

        String businessLogo = entity.getBusinessLogo();
        if (businessLogo != null) {
            stmt.bindString(9, businessLogo);
        }

        String businessName = entity.getBusinessName();
        if (businessName != null) {
            stmt.bindString(10, businessName);
        }

        Integer businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindLong(11, businessType);
        }

        String usCi = entity.getUsCi();
        if (usCi != null) {
            stmt.bindString(12, usCi);
        }

        String businessRegisteredAddress = entity.getBusinessRegisteredAddress();
        if (businessRegisteredAddress != null) {
            stmt.bindString(13, businessRegisteredAddress);
        }

        String businessLicense = entity.getBusinessLicense();
        if (businessLicense != null) {
            stmt.bindString(14, businessLicense);
        }

        String rpName = entity.getRpName();
        if (rpName != null) {
            stmt.bindString(15, rpName);
        }

        Integer rpType = entity.getRpType();
        if (rpType != null) {
            stmt.bindLong(16, rpType);
        }

        String rpCode = entity.getRpCode();
        if (rpCode != null) {
            stmt.bindString(17, rpCode);
        }

        String rpPhone = entity.getRpPhone();
        if (rpPhone != null) {
            stmt.bindString(18, rpPhone);
        }

        String bgToken = entity.getBgToken();
        if (bgToken != null) {
            stmt.bindString(19, bgToken);
        }

        Integer realStatus = entity.getRealStatus();
        if (realStatus != null) {
            stmt.bindLong(20, realStatus);
        }

        // A null detail object leaves parameter 21 NULL, which readEntity turns back into null
        // without calling the converter.
        UserDetailDTO userDetail = entity.getUserDetail();
        if (userDetail != null) {
            stmt.bindString(21, userDetailConverter.convertToDatabaseValue(userDetail));
        }

        UserOrgDetailDTO userOrgDetail = entity.getUserOrgDetail();
        if (userOrgDetail != null) {
            stmt.bindString(22, userOrgDetailConverter.convertToDatabaseValue(userOrgDetail));
        }

        OrgDetailDTO orgDetail = entity.getOrgDetail();
        if (orgDetail != null) {
            // Parameter 23 is the last one, matching the 23 columns from _id to ORG_DETAIL in
            // createTable.
            stmt.bindString(23, orgDetailConverter.convertToDatabaseValue(orgDetail));
        }
    }

}
