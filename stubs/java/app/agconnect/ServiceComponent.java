// Stand-in for Huawei AGConnect's ServiceComponent: the type of the components a
// ComponentProvider lists; nothing here creates one.
package app.agconnect;

public class ServiceComponent {
}
