/*
 * Maps a paged user response to UserBase items through UserMapper.toUser, then appends a next-page
 * marker when the page has a continuation link.
 */
package app.route.mapper;

import app.api.dto.UsersDTO;
import app.model2.NextRequestUser;
import app.model2.UserBase;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public final class UserListMapper {
    public UserMapper userMapper = new UserMapper();

    public List<UserBase> toUserItems(UsersDTO user) {
        ArrayList<UserBase> items = new ArrayList<UserBase>();
        // Unlike the route and landmark lists, a failing user entry is not skipped, so any
        // exception aborts the whole page.
        items.addAll((Collection) user.getResults().stream().map(userMapper::toUser).collect(Collectors.toList()));
        if (user.getNext() != null) items.add(new NextRequestUser(user.getNext()));
        return items;
    }
}
