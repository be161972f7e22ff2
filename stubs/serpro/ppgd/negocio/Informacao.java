// Stand-in for the outside PPGD framework: business information field (content, observers, validators).
package serpro.ppgd.negocio;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** @param <T> kind of content the field holds (BigDecimal for Valor, String for text fields...). */
public abstract class Informacao<T> {

	/** Editor hook properties (fired to PropertyChangeListeners, never to Observadores). */
	public static final String PROP_CONTEUDO = "conteudo";
	public static final String PROP_VALIDACAO = "validacao";
	public static final String PROP_HABILITADO = "habilitado";
	public static final String PROP_READONLY = "readOnly";
	public static final String PROP_TABELA = "tabela";

	protected String conteudo = "";
	private String conteudoAntigo = "";
	private String nomeCampo = "";
	private String nomeCampoCurto;
	private ObjetoNegocio owner;
	private boolean habilitado = true;
	private boolean readOnly;
	private boolean validadoresAtivos = true;
	private final List<Observador> observadores = new ArrayList<>();
	private final List<ValidadorDefault> validadores = new ArrayList<>();
	private RetornosValidacoes ultimaValidacao;
	private final PropertyChangeSupport editores = new PropertyChangeSupport(this);

	public Informacao() {
	}

	public Informacao(ObjetoNegocio owner, String nomeCampo) {
		this.owner = owner;
		this.nomeCampo = nomeCampo == null ? "" : nomeCampo;
	}

	/** Turns an input (formatted or not) into the unformatted content kept by the field. */
	protected String normaliza(String entrada) {
		return entrada;
	}

	public String naoFormatado() {
		return conteudo;
	}

	public String formatado() {
		return conteudo;
	}

	public String getConteudoFormatado() {
		return formatado();
	}

	@Override
	public String toString() {
		return formatado();
	}

	public void setConteudo(String entrada) {
		alteraConteudo(normaliza(entrada == null ? "" : entrada));
	}

	public void setConteudo(Informacao outra) {
		setConteudo(outra == null ? "" : outra.naoFormatado());
	}

	protected final void alteraConteudo(String novo) {
		if (novo == null) {
			novo = "";
		}
		if (novo.equals(conteudo)) {
			return;
		}
		String antigo = conteudo;
		conteudoAntigo = antigo;
		conteudo = novo;
		notificaObservadores(antigo, novo);
		editores.firePropertyChange(PROP_CONTEUDO, antigo, novo);
	}

	public String getConteudoAntigo() {
		return conteudoAntigo;
	}

	public boolean isVazio() {
		return conteudo.trim().isEmpty();
	}

	public void clear() {
		setConteudo("");
	}

	public int asInteger() {
		String s = naoFormatado().trim();
		if (s.isEmpty()) {
			return 0;
		}
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public String getNomeCampo() {
		return nomeCampo;
	}

	public void setNomeCampo(String nomeCampo) {
		this.nomeCampo = nomeCampo == null ? "" : nomeCampo;
	}

	/** Short label used in messages; the field name when not set. */
	public String getNomeCampoCurto() {
		return nomeCampoCurto != null ? nomeCampoCurto : nomeCampo;
	}

	public void setNomeCampoCurto(String nomeCampoCurto) {
		this.nomeCampoCurto = nomeCampoCurto;
	}

	public ObjetoNegocio getOwner() {
		return owner;
	}

	/** Title of the ficha the field belongs to (its owner's). */
	public String getFicha() {
		return owner != null ? owner.getFicha() : null;
	}

	public boolean isHabilitado() {
		return habilitado;
	}

	public void setHabilitado(boolean habilitado) {
		boolean antigo = this.habilitado;
		this.habilitado = habilitado;
		editores.firePropertyChange(PROP_HABILITADO, antigo, habilitado);
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		boolean antigo = this.readOnly;
		this.readOnly = readOnly;
		editores.firePropertyChange(PROP_READONLY, antigo, readOnly);
	}

	public void setValidadoresAtivos(boolean validadoresAtivos) {
		this.validadoresAtivos = validadoresAtivos;
	}

	// ---- observers

	public void addObservador(Observador observador) {
		if (observador != null && !observadores.contains(observador)) {
			observadores.add(observador);
		}
	}

	public void removeObservador(Observador observador) {
		observadores.remove(observador);
	}

	/** Read-only view of the observers registered on this field. */
	public List<Observador> getObservadores() {
		return Collections.unmodifiableList(observadores);
	}

	List<Observador> listaObservadores() {
		return observadores;
	}

	public void disparaObservadores() {
		notificaObservadores(conteudo, conteudo);
	}

	protected void notificaObservadores(String antigo, String novo) {
		for (Observador o : new ArrayList<>(observadores)) {
			o.notifica(this, getNomeCampo(), antigo, novo);
		}
	}

	// ---- editor hook (GUI)

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		editores.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		editores.removePropertyChangeListener(listener);
	}

	protected void firePropertyChange(String propriedade, Object antigo, Object novo) {
		editores.firePropertyChange(propriedade, antigo, novo);
	}

	// ---- validation

	public void addValidador(ValidadorDefault validador) {
		validador.setInformacao(this);
		validadores.add(validador);
	}

	public void removeValidador(ValidadorDefault validador) {
		validadores.remove(validador);
	}

	public RetornosValidacoes validar() {
		RetornosValidacoes retornos = new RetornosValidacoes();
		if (validadoresAtivos) {
			for (ValidadorDefault v : new ArrayList<>(validadores)) {
				retornos.add(v.validar());
			}
		}
		ultimaValidacao = retornos;
		return retornos;
	}

	public RetornosValidacoes getRetornoTodasValidacoes() {
		return validar();
	}

	public RetornoValidacao getPrimeiroRetornoValidacaoMaisSevero() {
		if (ultimaValidacao == null) {
			validar();
		}
		return ultimaValidacao.getPrimeiroRetornoValidacaoMaisSevero();
	}

	public boolean isValido() {
		return getPrimeiroRetornoValidacaoMaisSevero().isValido();
	}

	public void sinalizaValidoEdit() {
		RetornosValidacoes retornos = validar();
		editores.firePropertyChange(PROP_VALIDACAO, null, retornos.getPrimeiroRetornoValidacaoMaisSevero());
	}
}
