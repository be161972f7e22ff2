package serpro.ppgd.irpf.declaracao.assistida;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import classes.ArquivoInvalidoException;

import serpro.ppgd.gui.filechooser.FileChooser;
import serpro.ppgd.gui.filechooser.FileChooserFactory;
import serpro.ppgd.gui.filechooser.FileChooserResponse;
import serpro.ppgd.gui.filechooser.FileFilter;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Leitura dos arquivos XML de informe (rendimentos e plano de saúde). Cada elemento filho de um
 * objeto tem o nome de um campo do objeto; as coleções têm um elemento "item" por item.
 */
public final class LeitorInformeXml {

	/**
	 * Static helpers only; no instances.
	 */
	private LeitorInformeXml() {
	}

	/** Filtro do seletor de arquivos: pastas e arquivos .xml, descritos pelo título dado. */
	public static FileFilter filtroXml(String titulo) {
		return new FileFilter() {
			@Override
			public boolean accept(File arquivo) {
				// The extension match ignores case. Folders are accepted so the user can move
				// between them.
				return arquivo.isDirectory() || arquivo.getName().toLowerCase().endsWith(".xml");
			}

			@Override
			public String getDescription() {
				return titulo + " (*.xml)";
			}
		};
	}

	/** Caminho do arquivo XML escolhido, ou null se a escolha foi cancelada. */
	public static String selecionar(String titulo) {
		FileChooser seletor = FileChooserFactory.getInstance().createFileChooser();
		seletor.setDialogTitle(titulo);
		seletor.setApproveButtonText("Importar");
		seletor.setFileFilter(filtroXml(titulo));
		String diretorio = GerenciadorTelas.getJanelaPrincipal().obterDiretorio();
		// An empty stored folder leaves the chooser at its own default.
		if (!diretorio.isEmpty()) {
			seletor.setCurrentDirectory(new File(diretorio));
		}
		// A cancelled dialog and an approved one with no file selected both give null.
		if (seletor.showOpenDialog(GerenciadorTelas.getJanelaPrincipal()) != FileChooserResponse.APPROVE_OPTION
				|| seletor.getSelectedFile() == null) {
			return null;
		}
		// Remembers the folder of the chosen file for the next choice.
		GerenciadorTelas.getJanelaPrincipal().definirDiretorio(seletor.getSelectedFile().getParent());
		return seletor.getSelectedFile().getPath();
	}

	/** O informe tem de ser do ano-calendário da declaração. */
	public static void verificarAnoCalendario(Informacao anoCalendario) throws ArquivoInvalidoException {
		// Text comparison of the unformatted year. A mismatch throws a message with both years.
		if (!anoCalendario.naoFormatado().equals(ConstantesGlobais.ANO_BASE)) {
			throw new ArquivoInvalidoException("O informe é do ano-calendário " + anoCalendario.naoFormatado()
					+ "; a declaração é do ano-calendário " + ConstantesGlobais.ANO_BASE + ".");
		}
	}

	/** Elemento raiz do arquivo, que tem de ter o nome dado. */
	public static Element lerRaiz(File arquivo, String nomeRaiz) throws ArquivoInvalidoException {
		Element raiz;
		try {
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			// Any file with a DOCTYPE fails to parse. A parser without this feature throws
			// ParserConfigurationException, which also ends as an invalid file.
			fabrica.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			raiz = fabrica.newDocumentBuilder().parse(arquivo).getDocumentElement();
		} catch (ParserConfigurationException | SAXException | IOException e) {
			// Every parse or I/O failure gives the same message as a wrong root element.
			throw new ArquivoInvalidoException("O arquivo " + arquivo.getName() + " não é um informe válido.");
		}
		// Exact, case-sensitive match on the tag name, including any namespace prefix.
		if (!raiz.getTagName().equals(nomeRaiz)) {
			throw new ArquivoInvalidoException("O arquivo " + arquivo.getName() + " não é um informe válido.");
		}
		return raiz;
	}

	/** Primeiro filho com o nome dado, ou null. */
	public static Element filho(Element pai, String nome) {
		for (Element e : filhos(pai)) {
			if (e.getTagName().equals(nome)) {
				return e;
			}
		}
		return null;
	}

	/** Preenche os campos do objeto com os elementos filhos de mesmo nome. */
	public static void preencher(Element elemento, ObjetoNegocio objeto) throws ArquivoInvalidoException {
		// A missing optional child, passed in as null, leaves the object unchanged.
		if (elemento == null) {
			return;
		}
		for (Element e : filhos(elemento)) {
			// Element names are Java field names. Renaming a field stops files that use the old
			// name from being read.
			Object campo = campo(objeto, e.getTagName());
			// Text is trimmed, so an empty element or one holding only whitespace sets empty
			// content.
			if (campo instanceof Informacao) {
				((Informacao) campo).setConteudo(e.getTextContent().trim());
			} else if (campo instanceof Colecao) {
				preencher(e, (Colecao<?>) campo);
			} else if (campo instanceof ObjetoNegocio) {
				preencher(e, (ObjetoNegocio) campo);
			} else {
				// An unknown name, or a field that is null or of another type, aborts the whole
				// read. Fields already set stay set.
				throw new ArquivoInvalidoException("Elemento desconhecido no informe: " + e.getTagName());
			}
		}
	}

	/** Um item novo na coleção para cada elemento "item". */
	public static <T> void preencher(Element elemento, Colecao<T> colecao) throws ArquivoInvalidoException {
		for (Element e : filhos(elemento)) {
			if (!e.getTagName().equals("item")) {
				throw new ArquivoInvalidoException("Elemento desconhecido no informe: " + e.getTagName());
			}
			// Items are appended and existing items are kept. The cast below needs items that are
			// ObjetoNegocio.
			T item = colecao.instanciaNovoObjeto();
			preencher(e, (ObjetoNegocio) item);
			colecao.itens().add(item);
		}
	}

	private static Object campo(ObjetoNegocio objeto, String nome) {
		// Walks up the hierarchy so inherited fields count. A subclass field hides a superclass
		// field of the same name.
		for (Class<?> c = objeto.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(nome);
				f.setAccessible(true);
				return f.get(objeto);
			} catch (NoSuchFieldException e) {
				// procura na superclasse
			} catch (IllegalAccessException e) {
				// An inaccessible field is treated like an unknown one.
				return null;
			}
		}
		return null;
	}

	private static List<Element> filhos(Element pai) {
		List<Element> filhos = new ArrayList<>();
		// Only element nodes count; text and comment nodes between them are skipped.
		for (Node n = pai.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				filhos.add((Element) n);
			}
		}
		return filhos;
	}
}
