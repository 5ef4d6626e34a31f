// Run by gmavenplus in generate-sources: unpacks the AAR dependencies, puts their classes.jar on the
// classpath, and runs Debian's aapt over the app's res/ and the libraries' res/ to make the R classes
// and the resource APK that Robolectric loads (with the test_config.properties that points at it).
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def aarDir = new File(target, 'aars')
def jars = []
def resDirs = []
def packages = []

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def out = new File(aarDir, "${a.groupId}_${a.artifactId}")
    def stamp = new File(out, '.version')
    if (!stamp.exists() || stamp.text != a.version) {
        out.deleteDir()
        def zip = new ZipFile(a.file)
        zip.entries().findAll { !it.directory }.each { e ->
            def f = new File(out, e.name)
            f.parentFile.mkdirs()
            f.bytes = zip.getInputStream(e).bytes
        }
        zip.close()
        fixValues(new File(out, 'res'))
        stamp.text = a.version
    }
    def libJars = [new File(out, 'classes.jar')] + (new File(out, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    libJars.findAll { it.exists() }.eachWithIndex { jar, i ->
        def art = new DefaultArtifact(a.groupId, a.artifactId + (i ? "-lib$i" : ''), a.version, a.scope, 'jar', null,
                new DefaultArtifactHandler(extension: 'jar', language: 'java', addedToClasspath: true))
        art.file = jar
        jars << art
    }
    def res = new File(out, 'res')
    if (res.exists() && res.list().length > 0) {
        resDirs << res
        def manifest = new File(out, 'AndroidManifest.xml')
        def pkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
        if (!packages.contains(pkg)) packages << pkg
    }
}
// Maven recomputes project.artifacts from the resolved set before each plugin, so add them there.
def all = new LinkedHashSet(project.artifacts)
all.addAll(jars)
project.setResolvedArtifacts(all)
project.setArtifacts(all)

// The aapt here is older than the libraries: four forms in their values files need rewriting.
def fixValues(File res) {
    res.listFiles()?.findAll { it.name.startsWith('values') }?.each { dir ->
        dir.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            def t = f.getText('UTF-8')
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            t = t.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
            t = t.replaceAll(/<attr name="android:lStar"\s*\/>/, '')
            t = t.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
                def seen = [] as Set
                block.replaceAll(/<attr name="([^"]+)"\s*\/>/) { m, name -> seen.add(name) ? m : '' }
            }
            f.setText(t, 'UTF-8')
        }
    }
}

def gen = new File(target, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
project.addCompileSourceRoot(gen.path)
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen.path,
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
cmd += ['--extra-packages', packages.join(':'), '-I', project.properties['framework.res'], '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.absolutePath}\n" +
        "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_custom_package=astro.assist.horoscope\n"
