package unnamed;

public interface MoveActionListener extends ComponentBase {}
