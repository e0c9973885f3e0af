package unnamed;

final class UserEventTypeMap implements mek {

    @Override
    public final mel a(int number) {
        return UserEventType2.forNumber(number);
    }
}
