package app.dialogcomponent;

public interface RegistryManager {
    void create(int id, String name);

    void destroy(int id);

    DialogListener get(int id);
}
