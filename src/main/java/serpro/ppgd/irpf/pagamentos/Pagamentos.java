/*
 * Collection of payments bound to one declaration. Each new item it creates gets that declaration.
 * It also answers aggregate questions about its items: whether any amount paid exceeds a table
 * limit, how many distinct dependents or alimony recipients have education expenses, and how
 * Funpresp contributions split below and above the sponsor's contribution.
 */
package serpro.ppgd.irpf.pagamentos;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Valor;

public class Pagamentos extends Colecao<Pagamento> {

	private transient DeclaracaoIRPF declaracao;

	public Pagamentos(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public Pagamento instanciaNovoObjeto() {
		return new Pagamento(declaracao);
	}

	static String obterParametro(String chave) {
		// Loads the pagamentos_parameters table on every call and scans it in order: the key is in
		// column 0 and the value in column 1. The first match wins.
		List<ElementoTabela> parametros = ElementoTabela.carregaTabela("pagamentos_parametros");
		for (ElementoTabela parametro : parametros) {
			if (parametro.getConteudo(0).equals(chave)) {
				return parametro.getConteudo(1);
			}
		}
		// With no matching key the limit becomes 0,00, and then existeValorPagoAlto is true for
		// any positive payment.
		return "0,00";
	}

	public boolean existeValorPagoAlto() {
		String limite = obterParametro("VALOR_PAGO_ALTO");
		for (Iterator<Pagamento> it = itens().iterator(); it.hasNext();) {
			// Returns at the first payment above the limit; a payment equal to the limit does not
			// count.
			if (it.next().getValorPago().comparacao(">", limite)) {
				return true;
			}
		}
		return false;
	}

	public int obterTotalDependentesEnvolvidos() {
		return contaBeneficiariosInstrucao("D");
	}

	public int obterTotalAlimentandosEnvolvidos() {
		return contaBeneficiariosInstrucao("A");
	}

	// Dependentes ou alimentandos distintos com despesas de instrução (códigos 01 e 02).
	private int contaBeneficiariosInstrucao(String tipo) {
		Set<String> nomes = new HashSet<>();
		for (Iterator<Pagamento> it = itens().iterator(); it.hasNext();) {
			Pagamento pagamento = it.next();
			String codigo = pagamento.getCodigo().naoFormatado();
			// Example: two payments with code 01 and type D, both naming the same dependent, count
			// once. A payment with code 03 never counts.
			if ((codigo.equals("01") || codigo.equals("02")) && tipo.equals(pagamento.getTipo().naoFormatado())
					&& !pagamento.getDependenteOuAlimentando().isVazio()) {
				// People are told apart only by the unformatted name text, not by CPF.
				nomes.add(pagamento.getDependenteOuAlimentando().naoFormatado());
			}
		}
		return nomes.size();
	}

	// Funpresp (código 37): a contribuição do participante é dedutível sem o limite de 12% até o valor
	// da contribuição do ente patrocinador; o que passar dela fica acima do limite.
	public Valor obterTotalFunprespAteLimite(String tipo) {
		return totalFunpresp(tipo, true);
	}

	public Valor obterTotalFunprespAcimaLimite(String tipo) {
		return totalFunpresp(tipo, false);
	}

	private Valor totalFunpresp(String tipo, boolean ateLimite) {
		Valor total = new Valor();
		for (Iterator<Pagamento> it = itens().iterator(); it.hasNext();) {
			Pagamento pagamento = it.next();
			if (!pagamento.getCodigo().naoFormatado().equals("37") || !tipo.equals(pagamento.getTipo().naoFormatado())) {
				continue;
			}
			// Example: paid 10.000,00, non-deductible 1.000,00, sponsor 6.000,00, so the
			// contribution is 9.000,00. The up-to-limit total gets 6.000,00 and the above-limit
			// total gets 3.000,00.
			Valor contribuicao = pagamento.getValorPago().operacao('-', pagamento.getParcelaNaoDedutivel());
			// A negative contribution is skipped; a zero one adds 0,00.
			if (contribuicao.comparacao("<", "0,00")) {
				continue;
			}
			Valor patrocinador = pagamento.getContribuicaoEntePatrocinador();
			if (ateLimite) {
				// When the contribution does not exceed the sponsor's amount, it all goes to the
				// up-to-limit total; for example, 4.000,00 against 6.000,00 adds 4.000,00 here and
				// nothing above the limit.
				total.append('+', contribuicao.comparacao(">", patrocinador) ? patrocinador : contribuicao);
			} else if (contribuicao.comparacao(">", patrocinador)) {
				total.append('+', contribuicao.operacao('-', patrocinador));
			}
		}
		return total;
	}

}
