/*
 * Holds one UserMapper, created together with the holder.
 */
package app.route.mapper;

public final class UserMapperHolder {
    public final UserMapper userMapper = new UserMapper();
}
