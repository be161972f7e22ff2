/*
 * Turns an object tree into XML and back by reflection over instance fields, so a field's Java
 * name is its element name. A field that is renamed no longer finds its element in files written
 * before the rename. Writing and reading walk the same field list with an identity set of objects
 * already handled. An object reachable twice is therefore written and read only at its first
 * position. Reading fills the objects that already exist in the target and looks up each field by
 * element name. It reuses collection items by position and builds new ones from the recorded
 * class. Fields with no element keep their current values.
 */
package serpro.ppgd.irpf;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.IdDeclaracao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Grava e lê a árvore de objetos de negócio em XML: raiz &lt;classe&gt;, um elemento por campo com o
 * nome do campo (Informacao = texto não formatado; ObjetoNegocio = elemento com os seus campos;
 * Colecao = elemento com os seus campos e um &lt;item&gt; por objeto; String = texto). A leitura percorre os campos na
 * mesma ordem da gravação. Um objeto que aparece mais de uma vez na árvore é gravado só na
 * primeira vez; identificadores de declaração só são gravados quando são campo da raiz.
 */
final class SerializadorDeclaracao {

	/**
	 * RAIZ and ATRIBUTO_CLASSE share the text "classe", but one is the root tag and the other is
	 * an attribute on each item.
	 */
	static final String RAIZ = "classe";
	static final String ITEM = "item";
	static final String ATRIBUTO_CLASSE = "classe";

	private SerializadorDeclaracao() {
	}

	static String escrever(ObjetoNegocio raiz) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element elemento = doc.createElement(RAIZ);
			doc.appendChild(elemento);
			// The set compares by identity, so two distinct objects that are equal by equals() are
			// both written. The root is marked first so that a field pointing back to it is not
			// written again.
			Set<Object> visitados = Collections.newSetFromMap(new IdentityHashMap<>());
			visitados.add(raiz);
			// true allows IdDeclaracao fields, but only at this top level.
			escreverCampos(doc, elemento, raiz, true, visitados);
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			// Indentation adds whitespace text nodes between elements. The readers skip them
			// because they look only at Element children.
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter saida = new StringWriter();
			transformer.transform(new DOMSource(doc), new StreamResult(saida));
			return saida.toString();
		} catch (ParserConfigurationException | TransformerException e) {
			throw new IllegalStateException("Não foi possível gerar o XML da declaração", e);
		}
	}

	static void ler(byte[] xml, ObjetoNegocio raiz) throws IOException {
		ler(new ByteArrayInputStream(xml), raiz);
	}

	static void ler(InputStream xml, ObjetoNegocio raiz) throws IOException {
		// The given raiz is filled in place; nothing new is created for it.
		Element elemento = lerRaiz(xml);
		Set<Object> visitados = Collections.newSetFromMap(new IdentityHashMap<>());
		visitados.add(raiz);
		lerCampos(elemento, raiz, true, visitados, raiz);
	}

	/** Lê só o identificador gravado na raiz (campo "identificadorDeclaracao"). */
	static IdentificadorDeclaracao lerIdentificador(InputStream xml) throws IOException {
		// Only a direct child of the root is considered. With raiz false, any IdDeclaracao fields
		// inside the identifier are skipped.
		Element elemento = filho(lerRaiz(xml), "identificadorDeclaracao");
		if (elemento == null) {
			throw new IOException("Identificação da declaração não encontrada");
		}
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		Set<Object> visitados = Collections.newSetFromMap(new IdentityHashMap<>());
		visitados.add(id);
		lerCampos(elemento, id, false, visitados, id);
		return id;
	}

	private static Element lerRaiz(InputStream xml) throws IOException {
		try {
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			// A document that has a DOCTYPE fails to parse and is reported as IOException. If the
			// parser lacks this feature, setFeature throws ParserConfigurationException, which
			// becomes IOException too.
			fabrica.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			fabrica.setXIncludeAware(false);
			fabrica.setExpandEntityReferences(false);
			Document doc = fabrica.newDocumentBuilder().parse(xml);
			Element elemento = doc.getDocumentElement();
			// The root element must be "classe"; any other name is rejected before fields are
			// read.
			if (!RAIZ.equals(elemento.getTagName())) {
				throw new IOException("Elemento raiz inválido: " + elemento.getTagName());
			}
			return elemento;
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException("XML da declaração inválido", e);
		}
	}

	private static void escreverCampos(Document doc, Element pai, Object objeto, boolean raiz, Set<Object> visitados) {
		// Field order matters for shared objects. The first field that reaches one holds its
		// content, so writing and reading must walk the same order.
		for (Field campo : campos(objeto.getClass())) {
			Object valor = valor(campo, objeto);
			// A null String produces no element, so on reading the field keeps the value from its
			// constructor.
			if (texto(campo) && valor != null) {
				Element elemento = doc.createElement(campo.getName());
				pai.appendChild(elemento);
				elemento.setTextContent((String) valor);
				continue;
			}
			// gravavel marks the object as visited as a side effect, so it must run once per field
			// and at the same point in lerCampos.
			if (!gravavel(valor, raiz, visitados)) {
				continue;
			}
			Element elemento = doc.createElement(campo.getName());
			pai.appendChild(elemento);
			if (valor instanceof Informacao) {
				// The unformatted text is stored; on reading, setConteudo receives that same text.
				elemento.setTextContent(((Informacao) valor).naoFormatado());
			} else {
				escreverObjeto(doc, elemento, (ObjetoNegocio) valor, visitados);
			}
		}
	}

	/**
	 * The collection's own fields are written first, followed by one <item> per element tagged
	 * with its runtime class name. Non-business items and items already written elsewhere are
	 * skipped.
	 */
	private static void escreverObjeto(Document doc, Element elemento, ObjetoNegocio objeto, Set<Object> visitados) {
		escreverCampos(doc, elemento, objeto, false, visitados);
		if (objeto instanceof Colecao) {
			for (Object item : ((Colecao<?>) objeto).itens()) {
				if (item instanceof ObjetoNegocio && visitados.add(item)) {
					Element elementoItem = doc.createElement(ITEM);
					elementoItem.setAttribute(ATRIBUTO_CLASSE, item.getClass().getName());
					elemento.appendChild(elementoItem);
					escreverObjeto(doc, elementoItem, (ObjetoNegocio) item, visitados);
				}
			}
		}
	}

	private static void lerCampos(Element pai, Object objeto, boolean raiz, Set<Object> visitados, ObjetoNegocio dono) {
		for (Field campo : campos(objeto.getClass())) {
			Object valor = valor(campo, objeto);
			// Text fields are looked up without gravavel, so they never enter the visited set.
			if (texto(campo)) {
				Element elemento = filho(pai, campo.getName());
				if (elemento != null) {
					try {
						campo.set(objeto, elemento.getTextContent());
					} catch (ReflectiveOperationException | RuntimeException e) {
						// campo de texto que não pode ser escrito: fica o valor do construtor
					}
				}
				continue;
			}
			if (!gravavel(valor, raiz, visitados)) {
				continue;
			}
			Element elemento = filho(pai, campo.getName());
			// A field with no element keeps its current value, so files that lack a newer field
			// still load.
			if (elemento == null) {
				continue;
			}
			if (valor instanceof Informacao) {
				((Informacao) valor).setConteudo(elemento.getTextContent());
			} else {
				// dono is passed down unchanged: the root for ler and the identifier for
				// lerIdentificador. It is used only to construct new collection items.
				lerObjeto(elemento, (ObjetoNegocio) valor, visitados, dono);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void lerObjeto(Element elemento, ObjetoNegocio objeto, Set<Object> visitados, ObjetoNegocio dono) {
		lerCampos(elemento, objeto, false, visitados, dono);
		if (!(objeto instanceof Colecao)) {
			return;
		}
		// Items are added to and removed from the list returned by itens(), so that list must be
		// the collection's own modifiable one.
		Colecao colecao = (Colecao) objeto;
		List itens = colecao.itens();
		int indice = 0;
		for (Node no = elemento.getFirstChild(); no != null; no = no.getNextSibling()) {
			if (!(no instanceof Element) || !ITEM.equals(((Element) no).getTagName())) {
				continue;
			}
			Element elementoItem = (Element) no;
			Object item;
			// Existing items are reused by position. For example, with 3 items in memory and 2
			// <item> elements, the first two are filled and the third is removed. With an empty
			// collection, two new items are created and appended.
			if (indice < itens.size()) {
				item = itens.get(indice);
			} else {
				item = novoItem(colecao, elementoItem.getAttribute(ATRIBUTO_CLASSE), dono);
				itens.add(item);
			}
			indice++;
			// Items already filled through another path are counted in the index but not read
			// again.
			if (item instanceof ObjetoNegocio && visitados.add(item)) {
				lerObjeto(elementoItem, (ObjetoNegocio) item, visitados, dono);
			}
		}
		// This trims from the end until the size equals the number of <item> elements read.
		while (itens.size() > indice) {
			itens.remove(itens.size() - 1);
		}
	}

	/**
	 * Novo item da coleção. Quando o item gravado é de uma subclasse do tipo que a coleção cria, a
	 * subclasse é construída com a declaração (ou sem argumentos), se tiver esse construtor.
	 */
	private static Object novoItem(Colecao<?> colecao, String nomeClasse, ObjetoNegocio dono) {
		Object item = colecao.instanciaNovoObjeto();
		// For an element without the attribute, getAttribute returns "", so the collection's
		// default object is used.
		if (nomeClasse == null || nomeClasse.isEmpty() || nomeClasse.equals(item.getClass().getName())) {
			return item;
		}
		try {
			Class<?> classe = Class.forName(nomeClasse);
			// A recorded class that is not a subtype of the default is ignored. Any reflective
			// failure, such as a class not found or no usable constructor, also falls back to the
			// default.
			if (!item.getClass().isAssignableFrom(classe)) {
				return item;
			}
			for (Constructor<?> construtor : classe.getConstructors()) {
				Class<?>[] tipos = construtor.getParameterTypes();
				// For example, an item recorded as
				// ItemQuadroTransporteDetalhadoParcIsentaAposentadoria in a collection that
				// creates ItemQuadroTransporteDetalhado is built with the declaration. This keeps
				// its age validator. The first public one-argument constructor that accepts dono
				// is used.
				if (tipos.length == 1 && tipos[0].isInstance(dono)) {
					return construtor.newInstance(dono);
				}
			}
			// Without such a constructor, a public no-argument one is tried; if none exists, the
			// default object already built is returned.
			return classe.getConstructor().newInstance();
		} catch (ReflectiveOperationException | RuntimeException e) {
			return item;
		}
	}

	private static boolean gravavel(Object valor, boolean raiz, Set<Object> visitados) {
		// Informacao is always written and never tracked, so a shared Informacao appears under
		// every field that holds it.
		if (valor instanceof Informacao) {
			return true;
		}
		// null and values that are not business objects, such as lists or numbers, produce no
		// element.
		if (!(valor instanceof ObjetoNegocio)) {
			return false;
		}
		if (valor instanceof IdDeclaracao && !raiz) {
			return false;
		}
		// add returns false for an object seen before, so only its first occurrence gets an
		// element.
		return visitados.add(valor);
	}

	/** Campo String não final: gravado como texto (ex.: chave de ligação de dependentes). */
	private static boolean texto(Field campo) {
		// Final instance Strings are excluded because assigning them on reading would fail.
		return campo.getType() == String.class && !Modifier.isFinal(campo.getModifiers());
	}

	private static Element filho(Element pai, String nome) {
		for (Node no = pai.getFirstChild(); no != null; no = no.getNextSibling()) {
			// Only direct children are searched, and the first one with a matching tag wins.
			if (no instanceof Element && nome.equals(((Element) no).getTagName())) {
				return (Element) no;
			}
		}
		return null;
	}

	/** Campos de instância da classe e das superclasses (superclasse primeiro), sem os transientes. */
	private static List<Field> campos(Class<?> classe) {
		List<Class<?>> hierarquia = new ArrayList<>();
		for (Class<?> c = classe; c != null && c != Object.class; c = c.getSuperclass()) {
			// Inserting at index 0 puts the topmost class below Object first. For the retirement
			// entry, the base-class fields therefore come before ItemQuadroTransporteDetalhado's,
			// and its own follow.
			hierarquia.add(0, c);
		}
		List<Field> campos = new ArrayList<>();
		for (Class<?> c : hierarquia) {
			for (Field campo : c.getDeclaredFields()) {
				int modificadores = campo.getModifiers();
				// Primitive fields are neither written nor read, so an int or boolean keeps its
				// constructor value after loading.
				if (Modifier.isStatic(modificadores) || Modifier.isTransient(modificadores) || campo.isSynthetic()
						|| campo.getType().isPrimitive()) {
					continue;
				}
				campos.add(campo);
			}
		}
		return campos;
	}

	private static Object valor(Field campo, Object objeto) {
		try {
			// If access is refused, the exception is caught and the field reads as null, which
			// makes writing skip it.
			campo.setAccessible(true);
			return campo.get(objeto);
		} catch (ReflectiveOperationException | RuntimeException e) {
			return null;
		}
	}
}
