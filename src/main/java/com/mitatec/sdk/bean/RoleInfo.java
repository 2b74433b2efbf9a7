/*
 * Holds the role data a game reports: name, numeric id and level, server name, money as a long and
 * fight value as text. Numeric fields default to 0 and string fields to null until they are set.
 */
package com.mitatec.sdk.bean;

/**
 * 游戏上传的角色信息
 */
public class RoleInfo {

    private String roleName;
    private long roleId;
    private int roleLevel;
    private String roleServer;
    private long roleMoney;
    private String fightValue;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public long getRoleId() {
        return roleId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleServer() {
        return roleServer;
    }

    public void setRoleServer(String roleServer) {
        this.roleServer = roleServer;
    }

    public long getRoleMoney() {
        return roleMoney;
    }

    public void setRoleMoney(long roleMoney) {
        this.roleMoney = roleMoney;
    }

    public String getFightValue() {
        return fightValue;
    }

    public void setFightValue(String fightValue) {
        this.fightValue = fightValue;
    }

    /**
     * 没有角色名即为空角色
     */
    public boolean isEmpty() {
        // Null is checked first, so isEmpty never throws for an unset name, and it ignores every
        // field but the name.
        return roleName == null || roleName.isEmpty();
    }
}
