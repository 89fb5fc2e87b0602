/*
 * Loads the generated path-to-class table, then walks the compiled classes under the app and
 * com/quaralia/app folders and checks each @Route annotation against it.
 */
package lib.frame.app.router;

import static org.junit.Assert.assertEquals;

import com.quaralia.pagerouter.annotation.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/** Every class that carries @Route is reached by its path, and every path names a class that exists. */
@RunWith(RobolectricTestRunner.class)
public class RouteRootTest {
    @Test
    public void everyRoutedClassIsReachedByItsPath() throws Exception {
        Map<String, String> routes = new HashMap<>();
        new RouteRoot().loadInto(routes);
        List<String> wrong = new ArrayList<>();
        for (String root : new String[]{"app", "com/quaralia/app"}) {
            // Both folders must exist under target/classes, or Files.walk throws and the test
            // errors.
            try (Stream<Path> files = Files.walk(Paths.get("target/classes", root))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class") && !f.toString().contains("$"))::iterator) {
                    // The path relative to target/classes becomes the class name, e.g.
                    // target/classes/app/ui/Home.class gives app.ui.Home.
                    String name = Paths.get("target/classes").relativize(file).toString().replace(".class", "").replace('/', '.');
                    Route route = Class.forName(name).getAnnotation(Route.class);
                    // A class counts as wrong when its path is absent from the table or maps to
                    // another class.
                    if (route != null && !name.equals(routes.get(route.path()))) {
                        wrong.add(route.path() + " -> " + name);
                    }
                }
            }
        }
        for (String target : routes.values()) {
            // A missing target throws ClassNotFoundException and fails the test.
            Class.forName(target);
        }
        // Comparing against an empty list puts every wrong pair into the failure message.
        assertEquals(new ArrayList<String>(), wrong);
    }
}
